/*
 * Fills the list_lay container of the client edit layout with 40 copies of item_test, inflated one
 * at a time when the activity is created.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torritor.sellers.R;

public class TestActivity extends AppCompatActivity {

    private LinearLayout listLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_edit);


        // The cast requires list_lay in activity_client_edit to be a LinearLayout.
        listLayout = (LinearLayout) findViewById(R.id.list_lay);
        addItems();

    }

    private void addItems() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < 40; i++) {
            // With a null parent the item's root layout_ attributes are not applied; addView gives
            // each copy the LinearLayout's default layout params.
            View view = inflater.inflate(R.layout.item_test, null);
            listLayout.addView(view);
        }
    }

}
