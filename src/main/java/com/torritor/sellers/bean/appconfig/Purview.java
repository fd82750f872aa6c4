/*
 * Holds one bean of per-module string lists plus three single strings, with a getter and setter
 * for each of its 44 fields. Nothing here fills, checks or merges the lists; callers set them and
 * read them back. Ten getters (FactoryStat, Instock, FactoryFunds, Logistics, Cloth, Accessory,
 * CostSetting, Unit, CostClass, AppSaleOrder) return a new empty ArrayList when their field is
 * null. The others return whatever is stored, null included, so a reader must know which kind of
 * getter it calls before iterating. Setters store the given reference as is, so later changes to a
 * caller's list show through the getters.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Purview implements Serializable{
	/**
	 * These three are single strings rather than lists, and their getters return null until a
	 * setter runs.
	 */
	private String Ajax;
	private String App;
	private String Seller;
	/**
	 * There is no constructor or initializer, so every list field starts null and stays null until
	 * its setter is called.
	 */
	private List<String> Client;// 客户档案
	private List<String> SaleOrder;// 销售订单
	private List<String> AppSyncData;// 小铺同步数据
	private List<String> Product;// 产品管理
	private List<String> Barcode;//商品二维码
	private List<String> Color;// 颜色管理
	private List<String> Size;// 号码管理
	private List<String> ProductClass;// 分类管理
	private List<String> Factory;// 供应商档案
	private List<String> FactoryClass;// 供应商产品分类
	private List<String> ClientSalesAnalysis;// 客户销售分析
	private List<String> ClientStat;// 客户统计
	private List<String> FactoryStat;// 供应商统计
	private List<String> SaleStorage;// 库存管理
	/**
	 * Instock carries the same label as SaleStorage but is a separate field; unlike
	 * getSaleStorage, its getter never returns null.
	 */
	private List<String> Instock;// 库存管理
	private List<String> ProductSalesAnalysis;// 产品销售分析
	private List<String> TodayAnalysis;// 今日比较分析
	private List<String> ClientFunds;// 客户资金
	private List<String> FactoryFunds;// 供应商资金
	private List<String> ProductionOrder;// 生产订单
	private List<String> Cut;// 裁床
	private List<String> Machining;// 车缝
	private List<String> Dyed;// 染色
	private List<String> Hot;// 过炉
	private List<String> Stamp;// 打钉车缝
	private List<String> ProductionSchedule;// 生产排程表
	private List<String> ProductSchedule;// 生产进度
	private List<String> Pattern;// 花片管理
	private List<String> PatternOffer;// 花片供应商
	private List<String> Cloth;// 布种
	private List<String> Accessory;// 辅料
	private List<String> ProductUnmarketable;// 报废
	private List<String> OtherExpenses;// 其他支出
	private List<String> OtherRevenue;// 其他收入
	private List<String> Logistics;// 物流
	private List<String> CostSetting;// 费用设置
	private List<String> Unit;// 计量单位
	private List<String> CostClass;// 费用分类
	private List<String> AppSaleOrder;// 第三方销售订单
	private List<String> Quarter;// 季节
	private List<String> PropertiesValue;//订单分配员工


	/**
	 * Returns the stored list or null when unset, so callers must null-check before iterating.
	 */
	public List<String> getProduct() {
		return Product;
	}

	/**
	 * Stores the caller's list reference without copying, so the caller and this bean share one
	 * list afterwards.
	 */
	public void setProduct(List<String> product) {
		Product = product;
	}

	public String getAjax() {
		return Ajax;
	}

	public void setAjax(String ajax) {
		Ajax = ajax;
	}

	public String getApp() {
		return App;
	}

	public void setApp(String app) {
		App = app;
	}

	public String getSeller() {
		return Seller;
	}

	public void setSeller(String seller) {
		Seller = seller;
	}

	public List<String> getClient() {
		return Client;
	}

	public void setClient(List<String> client) {
		Client = client;
	}

	public List<String> getSaleOrder() {
		return SaleOrder;
	}

	public void setSaleOrder(List<String> saleOrder) {
		SaleOrder = saleOrder;
	}

	public List<String> getAppSyncData() {
		return AppSyncData;
	}

	public void setAppSyncData(List<String> appSyncData) {
		AppSyncData = appSyncData;
	}

	public List<String> getBarcode() {
		return Barcode;
	}

	public void setBarcode(List<String> barcode) {
		Barcode = barcode;
	}

	public List<String> getColor() {
		return Color;
	}

	public void setColor(List<String> color) {
		Color = color;
	}

	public List<String> getSize() {
		return Size;
	}

	public void setSize(List<String> size) {
		Size = size;
	}

	public List<String> getProductClass() {
		return ProductClass;
	}

	public void setProductClass(List<String> productClass) {
		ProductClass = productClass;
	}

	public List<String> getFactory() {
		return Factory;
	}

	public void setFactory(List<String> factory) {
		Factory = factory;
	}

	public List<String> getFactoryClass() {
		return FactoryClass;
	}

	public void setFactoryClass(List<String> factoryClass) {
		FactoryClass = factoryClass;
	}

	public List<String> getClientSalesAnalysis() {
		return ClientSalesAnalysis;
	}

	public void setClientSalesAnalysis(List<String> clientSalesAnalysis) {
		ClientSalesAnalysis = clientSalesAnalysis;
	}

	public List<String> getClientStat() {
		return ClientStat;
	}

	public void setClientStat(List<String> clientStat) {
		ClientStat = clientStat;
	}

	public List<String> getFactoryStat() {
		// When unset, returns a fresh empty list without storing it, so adding to that list leaves
		// this bean unchanged; once set, the stored list itself is returned and can be changed in
		// place.
		return FactoryStat == null ? new ArrayList<String>() : FactoryStat;
	}

	public void setFactoryStat(List<String> factoryStat) {
		FactoryStat = factoryStat;
	}

	public List<String> getSaleStorage() {
		// Returns null when unset, unlike the Instock getter below.
		return SaleStorage;
	}

	public void setSaleStorage(List<String> saleStorage) {
		SaleStorage = saleStorage;
	}

	public List<String> getInstock() {
		// Same effect as the ternary form used by getFactoryStat: a new, unstored empty list when
		// the field is null.
		if(Instock==null){
			return new ArrayList<>();
		}else
		return Instock;
	}

	public void setInstock(List<String> instock) {
		Instock = instock;
	}

	public List<String> getProductSalesAnalysis() {
		return ProductSalesAnalysis;
	}

	public void setProductSalesAnalysis(List<String> productSalesAnalysis) {
		ProductSalesAnalysis = productSalesAnalysis;
	}

	public List<String> getTodayAnalysis() {
		return TodayAnalysis;
	}

	public void setTodayAnalysis(List<String> todayAnalysis) {
		TodayAnalysis = todayAnalysis;
	}

	public List<String> getClientFunds() {
		return ClientFunds;
	}

	public void setClientFunds(List<String> clientFunds) {
		ClientFunds = clientFunds;
	}

	public List<String> getFactoryFunds() {
		// Same null fallback as getFactoryStat; the empty list it returns is not kept.
		return FactoryFunds ==null ? new ArrayList<String>() : FactoryFunds;
	}

	public void setFactoryFunds(List<String> factoryFunds) {
		FactoryFunds = factoryFunds;
	}

	public List<String> getProductionOrder() {
		return ProductionOrder;
	}

	public void setProductionOrder(List<String> productionOrder) {
		ProductionOrder = productionOrder;
	}

	public List<String> getCut() {
		return Cut;
	}

	public void setCut(List<String> cut) {
		Cut = cut;
	}

	public List<String> getMachining() {
		return Machining;
	}

	public void setMachining(List<String> machining) {
		Machining = machining;
	}

	public List<String> getDyed() {
		return Dyed;
	}

	public void setDyed(List<String> dyed) {
		Dyed = dyed;
	}

	public List<String> getHot() {
		return Hot;
	}

	public void setHot(List<String> hot) {
		Hot = hot;
	}

	public List<String> getStamp() {
		return Stamp;
	}

	public void setStamp(List<String> stamp) {
		Stamp = stamp;
	}

	public List<String> getProductionSchedule() {
		return ProductionSchedule;
	}

	public void setProductionSchedule(List<String> productionSchedule) {
		ProductionSchedule = productionSchedule;
	}

	public List<String> getProductSchedule() {
		return ProductSchedule;
	}

	public void setProductSchedule(List<String> productSchedule) {
		ProductSchedule = productSchedule;
	}

	public List<String> getPattern() {
		return Pattern;
	}

	public void setPattern(List<String> pattern) {
		Pattern = pattern;
	}

	public List<String> getPatternOffer() {
		return PatternOffer;
	}

	public void setPatternOffer(List<String> patternOffer) {
		PatternOffer = patternOffer;
	}


	public List<String> getProductUnmarketable() {
		return ProductUnmarketable;
	}

	public void setProductUnmarketable(List<String> productUnmarketable) {
		ProductUnmarketable = productUnmarketable;
	}

	public List<String> getOtherExpenses() {
		return OtherExpenses;
	}

	public void setOtherExpenses(List<String> otherExpenses) {
		OtherExpenses = otherExpenses;
	}

	public List<String> getOtherRevenue() {
		return OtherRevenue;
	}

	public void setOtherRevenue(List<String> otherRevenue) {
		OtherRevenue = otherRevenue;
	}

	public List<String> getLogistics() {
		// A new empty list on each call while unset, so two calls give two different list objects.
		return Logistics == null ? new ArrayList<String>() : Logistics;
	}

	public void setLogistics(List<String> logistics) {
		Logistics = logistics;
	}

	public List<String> getCloth() {
		// Same unstored empty-list fallback as getLogistics.
		return Cloth == null ? new ArrayList<String>() : Cloth;
	}

	public void setCloth(List<String> cloth) {
		Cloth = cloth;
	}

	public List<String> getAccessory() {
		return Accessory == null ? new ArrayList<String>() : Accessory;
	}

	public void setAccessory(List<String> accessory) {
		Accessory = accessory;
	}

	public List<String> getCostSetting() {
		return CostSetting == null ? new ArrayList<String>() : CostSetting;
	}

	public void setCostSetting(List<String> costSetting) {
		CostSetting = costSetting;
	}

	public List<String> getUnit() {
		return Unit == null ? new ArrayList<String>() : Unit;
	}

	public void setUnit(List<String> unit) {
		Unit = unit;
	}

	public List<String> getCostClass() {
		return CostClass == null ? new ArrayList<String>() : CostClass;
	}

	public void setCostClass(List<String> costClass) {
		CostClass = costClass;
	}

	/**
	 * Null-safe like getCostClass above; the lists returned before and after setAppSaleOrder are
	 * different objects.
	 */
	public List<String> getAppSaleOrder() {
		return AppSaleOrder == null ? new ArrayList<String>() : AppSaleOrder;
	}

	public void setAppSaleOrder(List<String> appSaleOrder) {
		AppSaleOrder = appSaleOrder;
	}

	/**
	 * Plain getter again: null comes back when Quarter was never set.
	 */
	public List<String> getQuarter() {
		return Quarter;
	}

	public void setQuarter(List<String> quarter) {
		Quarter = quarter;
	}

	/**
	 * Returns null until setPropertiesValue runs, so callers need their own null check.
	 */
	public List<String> getPropertiesValue() {
		return PropertiesValue;
	}

	public void setPropertiesValue(List<String> propertiesValue) {
		PropertiesValue = propertiesValue;
	}
}
