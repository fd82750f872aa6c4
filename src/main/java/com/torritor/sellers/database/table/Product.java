/*
 * Represents a product row used with greenDAO: scalar columns with accessors, plus lazily loaded
 * links to its ProductClass and Company and to lists of gallery, sale-storage, storage, color,
 * size and detail rows. The links work only after __setDaoSession attaches a DaoSession. That call
 * also fetches the ProductDao that delete, refresh and update use, and while no session is
 * attached, each loading or persisting call throws DaoException. To-one getters cache the loaded
 * object together with the key it came from, and reload when the key field changes. To-many
 * getters query once and keep the list until the matching reset method clears it.
 */
package com.torritor.sellers.database.table;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.ProductColorDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.ProductSizeDao;
import com.torritor.sellers.database.dao.SaleStorageDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 商品实体对象
 * */
public class Product extends BaseSync<Product> {
    private Long id;
    private String product_no;
    private String product_name;
    /**
     * Foreign key read by getCompany. It is a primitive, so a product that was never linked holds
     * 0, and getCompany then asks the CompanyDao to load key 0.
     */
    private long  factory_id;
    private long quarter_id;
    /**
     * Foreign key read by getProductClass. setProduct_class_id changes it without touching the
     * cached productClass; getProductClass detects this by comparing it with
     * productClass__resolvedKey.
     */
    private long product_class_id;
    private  String warning_quantity;
    private  int capability;
    private  int dozen;
    /**
     * Prices are kept as text and never parsed in this class, so each getter returns exactly what
     * was set, null included.
     */
    private String  instock_price;
    private String  sale_price;
    private String  office_price;
    private String  freight_price;
    private String  wholesale_price;
    private String  retail_price;
    private String  ingredients;
    private String  weight;
    private  float cube_high;
    private  float cube_wide;
    private  float cube_long;
    private   String  is_pattern;
    private  String  comments;
    private  int  add_user;
    private int edit_user;
    private int to_hide;
    private  int  lock_version;
    private   String  create_time;
    private  String  update_time;
    /**
     * Stored as text. getQuantity reports empty or null as "0", but the field keeps whatever was
     * set.
     */
    private String quantity;
    /**
     * Transient, so Java serialization skips it; a deserialized instance has no session and stays
     * detached until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;
    /**
     * Key that was used for the last productClass load. Null means nothing has been loaded yet,
     * which forces the first getProductClass call to query.
     */
    private transient Long productClass__resolvedKey;
    private transient Long company__resolvedKey;
    /**
     * Set together with daoSession by __setDaoSession. delete, refresh and update throw
     * DaoException while it is null.
     */
    private transient ProductDao myDao;

    /**
     * Cached to-one targets, held only in memory. Each is current only while its resolved key
     * equals the matching foreign key field.
     */
    private ProductClass productClass;
    private Company company;
    /**
     * Lazily filled to-many caches. Null means a list is not loaded yet or was cleared by its
     * reset method.
     */
    private List<Gallery> galleryList;
    private List<SaleStorage> saleStorageList;
    private List<Storage> storageList;
    private List<ProductColor> colorList;
    private List<ProductSize> sizeList;
    private List<ProductDetail> detailList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProduct_no() {
        // Passes the stored value through StringUtils.nullToEmpty instead of returning it raw.
        // getProduct_name does the same, while most other String getters return the field as
        // stored.
        return StringUtils.nullToEmpty(product_no);
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return StringUtils.nullToEmpty(product_name);
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public long getQuarter_id() {
        return quarter_id;
    }

    public void setQuarter_id(long quarter_id) {
        this.quarter_id = quarter_id;
    }

    public long getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(long product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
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

    public String getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOffice_price() {
        return office_price;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public float getCube_high() {
        return cube_high;
    }

    public void setCube_high(float cube_high) {
        this.cube_high = cube_high;
    }

    public float getCube_wide() {
        return cube_wide;
    }

    public void setCube_wide(float cube_wide) {
        this.cube_wide = cube_wide;
    }

    public float getCube_long() {
        return cube_long;
    }

    public void setCube_long(float cube_long) {
        this.cube_long = cube_long;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getLock_version() {
        return lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /** To-one relationship, resolved on first access. */
    public ProductClass getProductClass() {
        // Copies the primitive foreign key so the check and the load use one value. Example: after
        // a load with product_class_id 5, calling setProduct_class_id(7) leaves the resolved key
        // at 5, which differs from 7, so the next call queries for 7. With 5 unchanged, it returns
        // the cached object without touching the session.
        long __key = this.product_class_id;
        if (productClass__resolvedKey == null
                || !productClass__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // Reached only when a load is needed. A detached product therefore still returns an
            // already resolved class, but throws if the key has changed or nothing was loaded yet.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductClassDao targetDao = daoSession.getProductClassDao();
            ProductClass productClassNew = targetDao.load(__key);
            // Writes the object and its key inside one lock, so the pair changes together with
            // respect to the synchronized setter and reset methods.
            synchronized (this) {
                productClass = productClassNew;
                productClass__resolvedKey = __key;
            }
        }
        return productClass;
    }

    public void setProductClass(ProductClass productClass) {
        // Rejects null because product_class_id is a primitive and cannot represent an absent
        // link.
        if (productClass == null) {
            throw new DaoException(
                    "To-one property 'product_class_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.productClass = productClass;
            // Unboxes the class's Long id, so passing a ProductClass whose id is null throws
            // NullPointerException. The resolved key is set to the same value, so the next
            // getProductClass returns this object without a query.
            product_class_id = productClass.getId();
            productClass__resolvedKey = product_class_id;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Company getCompany() {
        // Same caching as getProductClass, keyed on factory_id: the Company is reloaded only when
        // factory_id differs from company__resolvedKey.
        long __key = this.factory_id;
        if (company__resolvedKey == null || !company__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CompanyDao targetDao = daoSession.getCompanyDao();
            Company companyNew = targetDao.load(__key);
            synchronized (this) {
                company = companyNew;
                company__resolvedKey = __key;
            }
        }
        return company;
    }

    public void setCompany(Company company) {
        if (company == null) {
            throw new DaoException(
                    "To-one property 'factory_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.company = company;
            // As in setProductClass, the company must already have a non-null id. Storing it in
            // both factory_id and the resolved key makes getCompany return this object directly.
            factory_id = company.getId();
            company__resolvedKey = factory_id;
        }
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetGalleryList() {
        galleryList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSaleStorageList() {
        saleStorageList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStorageList() {
        storageList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetColorList() {
        colorList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSizeList() {
        sizeList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDetailList() {
        detailList = null;
    }

    /**
     * Requires an attached session: delete, refresh and update each hand this object to the
     * ProductDao obtained in __setDaoSession.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public List<Gallery> getGalleryList() {
        // The query runs outside the lock and may run twice if two threads arrive together; the
        // inner null check keeps whichever list was stored first and drops the later result. This
        // product's own id is the value matched against the gallery rows.
        if (galleryList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GalleryDao targetDao = daoSession.getGalleryDao();
            List<Gallery> galleryListNew = targetDao._queryProduct_GalleryList(id);
            synchronized (this) {
                if (galleryList == null) {
                    galleryList = galleryListNew;
                }
            }
        }
        return galleryList;
    }

    public List<SaleStorage> getSaleStorageList() {
        // Same load-once pattern as getGalleryList, querying sale-storage rows by this product's
        // id. The list stays cached until resetSaleStorageList is called.
        if (saleStorageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleStorageDao targetDao = daoSession.getSaleStorageDao();
            List<SaleStorage> saleStorageListNew = targetDao._queryProduct_SaleStorageList(id);
            synchronized (this) {
                if (saleStorageList == null) {
                    saleStorageList = saleStorageListNew;
                }
            }
        }
        return saleStorageList;
    }

    public List<Storage> getStorageList() {
        // Same load-once pattern, querying storage rows by this product's id. The list is cached
        // until resetStorageList.
        if (storageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StorageDao targetDao = daoSession.getStorageDao();
            List<Storage> storageListNew = targetDao._queryProduct_StorageList(id);
            synchronized (this) {
                if (storageList == null) {
                    storageList = storageListNew;
                }
            }
        }
        return storageList;
    }

    public List<ProductColor> getColorList() {
        // Same load-once pattern, querying color rows by this product's id. The list is cached
        // until resetColorList.
        if (colorList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductColorDao targetDao = daoSession.getProductColorDao();
            List<ProductColor> colorListNew = targetDao._queryProduct_ColorList(id);
            synchronized (this) {
                if (colorList == null) {
                    colorList = colorListNew;
                }
            }
        }
        return colorList;
    }

    public List<ProductSize> getSizeList() {
        // Same load-once pattern, querying size rows by this product's id. The list is cached
        // until resetSizeList.
        if (sizeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductSizeDao targetDao = daoSession.getProductSizeDao();
            List<ProductSize> sizeListNew = targetDao._queryProduct_SizeList(id);
            synchronized (this) {
                if (sizeList == null) {
                    sizeList = sizeListNew;
                }
            }
        }
        return sizeList;
    }

    public List<ProductDetail> getDetailList() {
        // Same load-once pattern, querying detail rows by this product's id. The list is cached
        // until resetDetailList.
        if (detailList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductDetailDao targetDao = daoSession.getProductDetailDao();
            List<ProductDetail> detailListNew = targetDao._queryProduct_DetailList(id);
            synchronized (this) {
                if (detailList == null) {
                    detailList = detailListNew;
                }
            }
        }
        return detailList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the product: both the session and myDao become null, after which
        // every loading or persisting call throws DaoException. Lists and objects that were
        // already cached are kept.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProductDao() : null;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getIs_pattern() {
        return is_pattern;
    }

    public void setIs_pattern(String is_pattern) {
        this.is_pattern = is_pattern;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getQuantity() {
        // TextUtils.isEmpty treats null and "" alike, so both read as "0". Any other text, such as
        // "12" or a single space, is returned unchanged.
        if(TextUtils.isEmpty(quantity)){
            return "0";
        }
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Takes the 29 column values by position in field order. It does not set daoSession, so the
     * result stays detached until __setDaoSession is called.
     */
    public Product(Long id, String product_no, String product_name,
            long factory_id, long quarter_id, long product_class_id,
            String warning_quantity, int capability, int dozen,
            String instock_price, String sale_price, String office_price,
            String freight_price, String wholesale_price, String retail_price,
            String ingredients, String weight, float cube_high, float cube_wide,
            float cube_long, String is_pattern, String comments, int add_user,
            int edit_user, int to_hide, int lock_version, String create_time,
            String update_time, String quantity) {
        this.id = id;
        this.product_no = product_no;
        this.product_name = product_name;
        this.factory_id = factory_id;
        this.quarter_id = quarter_id;
        this.product_class_id = product_class_id;
        this.warning_quantity = warning_quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.instock_price = instock_price;
        this.sale_price = sale_price;
        this.office_price = office_price;
        this.freight_price = freight_price;
        this.wholesale_price = wholesale_price;
        this.retail_price = retail_price;
        this.ingredients = ingredients;
        this.weight = weight;
        this.cube_high = cube_high;
        this.cube_wide = cube_wide;
        this.cube_long = cube_long;
        this.is_pattern = is_pattern;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
        this.quantity = quantity;
    }

    /**
     * Leaves the foreign keys at 0 and the session, cached links and lists at null, so any
     * relationship getter throws DaoException until a session is attached.
     */
    public Product() {
    }
}
