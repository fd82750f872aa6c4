/*
 * Holds the editable form state of a product: ids, names, prices and weight as formatted strings,
 * dimensions, images, and custom property values split into five maps by property type. The no-arg
 * constructor prepares a blank product. The Product constructor copies a stored database row
 * together with its galleries, colours, sizes and details, and it loads client item numbers from
 * the local database. Both constructors query PropertiesBean rows whose To_hide equals 1 and seed
 * a blank entry per property in the map for its type, so each such property has a key even when
 * the product stores no value. Getters hand out the live collections, so callers edit this
 * object's state through them.
 */
package com.torritor.sellers.model;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductGuestNumberDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增产品
 *
 */
public class ProductInfo {
    private long productId; //产品Id
    private List<Gallery> mainGalleries; //主图信息
    /**
     * Starts empty in both constructors; the Product constructor does not load it from the
     * database.
     */
    private ArrayList<String> galleryPaths; //新增主图
    private List<Gallery> detailGalleries; //详情图信息
    private String productNo; // 产品编号
    private String productName; // 产品型号（名称）
    private long productClassId; // 产品类别 ID
    private long quarterId; // 季节 ID
    private long factoryId; // 工厂 ID
    private ArrayList<Long> colorIds; // 颜色 ID
    private ArrayList<Long> sizeIds; // 尺码 ID
    private String instockPrice; // 进货单价
    private String wholesalePrice; // 批发单价
    private String retailPrice; // 零售单价
    private String salePrice; // 销售单价
    private float cubeLong; // 长
    private float cubeWide; // 宽
    private float cubeHigh; // 高
    private int capability;
    private int dozen;
    private String weight; // 重量
    private String comments; // 备注
    /**
     * Property maps are keyed by PropertiesBean id. Type codes map as 1 text, 2 option, 3
     * multi-option, 4 date and 5 memo, and any other type code gets no entry in any map.
     */
    private Map<Long, String> textProperties; // 文本字段
    private Map<Long, String> optionProperties; // 选项字段
    /**
     * Each value holds the selected options as separate strings, split from the comma-joined
     * stored value.
     */
    private Map<Long, String[]> multiOptionProperties; // 多选字段
    private Map<Long, String> dateProperties; // 日期字段
    private Map<Long, String> memoProperties; // 对话框字段
    /**
     * Keyed by client id, so each client holds at most one ProductGuestNumber.
     */
    private Map<Long, ProductGuestNumber> guestNumbers; // 客户货号
    private String ingredients; // 成份

    /**
     * Besides setting zero and empty defaults, this constructor runs a local database query for
     * property definitions.
     */
    public ProductInfo() {
        productId = 0;
        mainGalleries = new ArrayList<>();
        galleryPaths = new ArrayList<>();
        detailGalleries = new ArrayList<>();
        productNo = "";
        productName = "";
        productClassId = 0;
        factoryId = 0;
        quarterId = 0;
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
        instockPrice = "";
        wholesalePrice = "";
        retailPrice = "";


        salePrice = "";
        cubeLong = 0;
        cubeWide = 0;
        cubeHigh = 0;
        capability = 0;
        dozen = 0;
        weight = "";
        comments = "";
        textProperties = new HashMap<>();
        optionProperties = new HashMap<>();
        multiOptionProperties = new HashMap<>();
        dateProperties = new HashMap<>();
        memoProperties = new HashMap<>();
        guestNumbers = new HashMap<>();
        ingredients = "";

        // Properties for which ProductRules.isRoleRestricted returns true get no map entry at all.
        List<PropertiesBean> propertiesBeans = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        for (PropertiesBean bean : propertiesBeans) {
            if (ProductRules.isRoleRestricted(bean)) continue;
            if (bean.getProperties_type() == 1) {
                textProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 2) {
                optionProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 3) {
                // A zero-length array stands for no option selected.
                String[] value = {};
                multiOptionProperties.put(bean.getId(), value);
            } else if (bean.getProperties_type() == 4) {
                dateProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 5) {
                memoProperties.put(bean.getId(), "");
            }
        }
    }

    /**
     * The product argument must be non-null, because its id, related lists and fields are read
     * directly. The defaults are set first so that any field the product does not supply keeps its
     * blank value.
     */
    public ProductInfo(Product product) {
        productId = 0;
        mainGalleries = new ArrayList<>();
        galleryPaths = new ArrayList<>();
        detailGalleries = new ArrayList<>();
        productNo = "";
        productName = "";
        productClassId = 0;
        factoryId = 0;
        quarterId = 0;
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
        instockPrice = "";
        wholesalePrice = "";
        retailPrice = "";


        salePrice = "";
        cubeLong = 0;
        cubeWide = 0;
        cubeHigh = 0;
        capability = 0;
        dozen = 0;
        weight = "";
        comments = "";
        textProperties = new HashMap<>();
        optionProperties = new HashMap<>();
        multiOptionProperties = new HashMap<>();
        dateProperties = new HashMap<>();
        memoProperties = new HashMap<>();
        guestNumbers = new HashMap<>();

        productId = product.getId();
        // In greenDAO, a reset...List call drops the cached to-many list so that the next
        // get...List reloads it from the database.
        product.resetGalleryList();
        mainGalleries = new ArrayList<>();

        product.resetGalleryList();
        for (Gallery g : product.getGalleryList()) {
            // Only galleries with relation_type 1 become main images; this constructor leaves
            // detailGalleries empty.
            if (g.getRelation_type()==1){
                mainGalleries.add(g);
            }
        }

        // Reverses the loaded order. Example: galleries loaded as A, B, C are held as C, B, A.
        Collections.reverse(mainGalleries);

        galleryPaths = new ArrayList<>();
        detailGalleries = new ArrayList<>();
        productNo = StringUtils.nullToEmpty(product.getProduct_no());
        productName = StringUtils.nullToEmpty(product.getProduct_name());
        // productClassId stays 0 unless the class-level rule is on, and in that case
        // getProductClass() must return a non-null class.
        if (ProductRules.hasProductClassLevel()) {
            productClassId = product.getProductClass().getId();
        }
        quarterId = product.getQuarter_id();
        // factoryId likewise stays 0 unless the product-factory rule is on.
        if (ProductRules.isProductFactory()) {
            factoryId = product.getFactory_id();
        }
        product.resetColorList();
        for (ProductColor productColor : product.getColorList()) {
            // Rows with a missing colour or size link are skipped, so the id lists can be shorter
            // than the related lists.
            if (productColor == null || productColor.getColor() == null) continue;
            colorIds.add(productColor.getColor().getId());
        }
        product.resetSizeList();
        for (ProductSize productSize : product.getSizeList()) {
            if (productSize == null || productSize.getSize() == null) continue;
            sizeIds.add(productSize.getSize().getId());
        }
        ingredients = StringUtils.nullToEmpty(product.getIngredients());
        // Prices and weight are held as strings from the StringUtils formatters, not as raw
        // numbers.
        instockPrice = StringUtils.formatPrice(product.getInstock_price());
        wholesalePrice = StringUtils.formatPrice(product.getWholesale_price());
        retailPrice = StringUtils.formatPrice(product.getRetail_price());
        salePrice = StringUtils.formatPrice(product.getSale_price());
        cubeLong = product.getCube_long();
        cubeWide = product.getCube_wide();
        cubeHigh = product.getCube_high();
        capability = product.getCapability();
        dozen = product.getDozen();
        weight = StringUtils.formatWeight(product.getWeight());
        comments = product.getComments();

        // Blank entries for the queried properties go in first, and the detail loop below then
        // overwrites the ones the product has values for. Unlike the no-arg constructor, no role
        // check filters these properties here.
        List<PropertiesBean> propertiesBeans = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        for (PropertiesBean bean : propertiesBeans) {
            if (bean.getProperties_type() == 1) {
                textProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 2) {
                optionProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 3) {
                String[] value = {};
                multiOptionProperties.put(bean.getId(), value);
            } else if (bean.getProperties_type() == 4) {
                dateProperties.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 5) {
                memoProperties.put(bean.getId(), "");
            }
        }
        product.resetDetailList();
        // Each detail's PropertiesBean is dereferenced, so every detail needs a linked property. A
        // detail whose property was not returned by the query above still gets an entry, keyed by
        // its own property id.
        for (ProductDetail productDetail : product.getDetailList()) {
            PropertiesBean propertiesBean = productDetail.getPropertiesBean();
            if (propertiesBean.getProperties_type() == 1) {
                textProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 2) {
                optionProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 3) {
                // Example: the stored value "Red,Blue" becomes the array {"Red", "Blue"}.
                String[] values = StringUtils.nullToEmpty(productDetail.getValue()).split(",");
                if (values != null) {
                    multiOptionProperties.put(propertiesBean.getId(), values);
                }
            } else if (propertiesBean.getProperties_type() == 4) {
                dateProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 5) {
                memoProperties.put(propertiesBean.getId(), productDetail.getValue());
            }
        }

        //客户货号
        List<ProductGuestNumber> guestNumberList = DaoUtils.getProductGuestNumberManager().getQueryBuilder()
                .where(ProductGuestNumberDao.Properties.Product_id.eq(productId)).list();
        // If two rows share a client id, the later row in the query result replaces the earlier
        // one in the map.
        if (guestNumberList != null) {
            for (int i = 0; i < guestNumberList.size(); i++) {
                ProductGuestNumber productGuestNumber = guestNumberList.get(i);
                guestNumbers.put(productGuestNumber.getClient_id(), productGuestNumber);
            }
        }
    }

    /**
     * Returns the live list, already in reversed load order, so edits change this object.
     */
    public List<Gallery> getMainGalleries() {
        return mainGalleries;
    }


    public ArrayList<String> getGalleryPaths() {
        return galleryPaths;
    }

    public void setGalleryPaths(ArrayList<String> galleryPaths) {
        this.galleryPaths = galleryPaths;
    }

    public List<Gallery> getDetailGalleries() {
        return detailGalleries;
    }


    public long getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getProductClassId() {
        return productClassId;
    }

    public void setProductClassId(long productClassId) {
        this.productClassId = productClassId;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    public long getQuarterId() {
        return quarterId;
    }

    public void setQuarterId(long quarterId) {
        this.quarterId = quarterId;
    }


    public ArrayList<Long> getColorIds() {
        return colorIds;
    }

    public void setColorIds(ArrayList<Long> colorIds) {
        this.colorIds = colorIds;
    }

    public ArrayList<Long> getSizeIds() {
        return sizeIds;
    }

    public void setSizeIds(ArrayList<Long> sizeIds) {
        this.sizeIds = sizeIds;
    }

    public String getInstockPrice() {
        return instockPrice;
    }

    public void setInstockPrice(String instockPrice) {
        this.instockPrice = instockPrice;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public float getCubeLong() {
        return cubeLong;
    }

    public void setCubeLong(float cubeLong) {
        this.cubeLong = cubeLong;
    }

    public float getCubeWide() {
        return cubeWide;
    }

    public void setCubeWide(float cubeWide) {
        this.cubeWide = cubeWide;
    }

    public float getCubeHigh() {
        return cubeHigh;
    }

    public void setCubeHigh(float cubeHigh) {
        this.cubeHigh = cubeHigh;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * The property maps are returned live, so values written into them change this object
     * directly.
     */
    public Map<Long, String> getTextProperties() {
        return textProperties;
    }

    public Map<Long, String> getOptionProperties() {
        return optionProperties;
    }

    public Map<Long, String[]> getMultiOptionProperties() {
        return multiOptionProperties;
    }

    public Map<Long, String> getDateProperties() {
        return dateProperties;
    }

    public Map<Long, String> getMemoProperties() {
        return memoProperties;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Returned live. It is filled by the Product constructor and stays empty for a new product.
     */
    public Map<Long, ProductGuestNumber> getGuestNumbers() {
        return guestNumbers;
    }
}
