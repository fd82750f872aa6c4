/*
 * Shows a client's basic and contact details as two lists of label and value rows. initData
 * creates a ClientInfoPresenter for the client ID passed in the arguments. Each onResume clears
 * both lists and asks the presenter to load again, and addBaseInfo and addContactInfo append one
 * inflated row per call.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.client.ClientInfoPresenter;
import com.torritor.sellers.util.StringUtils;

public class ClientInfoDataFragment extends BaseFragment {
    @BindView(R.id.layout_client_info_base)
    LinearLayout base_layout;
    @BindView(R.id.layout_client_info_contact)
    LinearLayout contact_layout;
    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    private ClientInfoPresenter presenter;

    private LayoutInflater inflater;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // createParamView relies on this inflater, so rows can be added only after initViews has
        // run.
        inflater = LayoutInflater.from(activity);
        // Heading labels are looked up through NameLookup by their English key.
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        tv_base_info.setText(NameLookup.getLangValue("Essential information"));
        tv_contact_info.setText(NameLookup.getLangValue("Contact information"));
    }

    @Override
    protected void initData() {
        presenter = new ClientInfoPresenter(this);
        // Arguments must be set; Bundle.getLong returns 0 when "id" is missing.
        presenter.setClientId(getArguments().getLong("id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_data;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops rows from piling up each time the fragment resumes and reloads.
        base_layout.removeAllViews();
        contact_layout.removeAllViews();
        presenter.loadClientInfo();
    }

    public void addBaseInfo(String tag, String content) {
        base_layout.addView(createParamView(tag, content));
    }

    public void addContactInfo(String tag, String content) {
        contact_layout.addView(createParamView(tag, content));
    }

    private View createParamView(String tag, String content) {
        // With a null parent, the row root's own layout attributes from XML are not applied; the
        // tag is shown as given, while content passes through StringUtils.formatText.
        View cell = inflater.inflate(R.layout.client_info_params2, null);
        ((TextView) cell.findViewById(R.id.tv_info_param_tag)).setText(tag);
        ((TextView) cell.findViewById(R.id.tv_info_param_content)).setText(StringUtils.formatText(content));
        return cell;
    }
}
