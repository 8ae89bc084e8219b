/*
 * Carries the detail of one auction lot: an AuctionArrayBean with the vehicle, organ, price and
 * bidding data, and a list of AuctionBidDetail entries. The nested bean normalises each String
 * getter so null comes back as an empty string, while its Integer and Double getters return null
 * unchanged. Nothing here links the two parts; for instance highBidPrice is stored as given and is
 * not computed from the bid list.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

/**
 * Unlike DamageInform and DamagePart this class does not implement Serializable, so it cannot go
 * where Java serialization of the object is required.
 */
public class DetailAuctionCar {
	private AuctionArrayBean auctionArray;
	/**
	 * Left null when no bid list is supplied; the getter returns it as stored, so callers must
	 * check for null before iterating.
	 */
	private List<AuctionBidDetail> auctionBidDetails;

	public AuctionArrayBean getAuctionArray() {
		return auctionArray;
	}

	public void setAuctionArray(AuctionArrayBean auctionArray) {
		this.auctionArray = auctionArray;
	}

	public List<AuctionBidDetail> getAuctionBidDetails() {
		return auctionBidDetails;
	}

	public void setAuctionBidDetails(List<AuctionBidDetail> auctionBidDetails) {
		this.auctionBidDetails = auctionBidDetails;
	}

	/**
	 * Static, so it is created without an enclosing DetailAuctionCar instance.
	 */
	public static class AuctionArrayBean {
		private String auctionNum;
		private String inventoryNum;
		private String inventoryDetailNum;
		private String leftFront;
		private String organName;
		private String organArea;
		private String modelName;
		private String brandName;
		private String carPlateNumber;
		private String carVin;
		private String carPlateDate;
		/**
		 * Numbers use boxed types, so a missing value stays null and unboxing it, for example in
		 * arithmetic on getStorageAge(), throws NullPointerException.
		 */
		private Integer storageAge;
		private Integer financeStorageAge;
		private Double carMileage;
		private String purchaseTypeStr;
		private String purchaseDate;
		private Double saleStartPrice;//拍卖底价
		private Double saleLimitPrice;//拍卖加价


		private Integer auctionTime;
		private Integer insideAuctionStatus;
		private String insideAuctionStatusStr;
		/**
		 * Held as a String rather than a boolean; apart from null becoming empty, the getter
		 * returns it as received, so comparisons must use the exact text the source sends.
		 */
		private String isSelfOrgan;
		private String startTime;
		private String endTime;
		private Double startPrice;
		private Double reservePrice;
		/**
		 * The high-bid and creator fields are stored independently; setting an employee id does
		 * not update the matching name.
		 */
		private Integer highBidEmployeeId;
		private String highBidEmployeeName;
		private Integer createEmployeeId;
		private String createEmployeeName;
		private Double highBidPrice;
		private Integer organId;//车辆所属组织

		/**
		 * organId has a getter but no setter in this class, so code can only fill it by writing
		 * the field directly, as reflection-based JSON binding does; otherwise it stays null.
		 */
		public Integer getOrganId() {
			return organId;
		}

		public String getAuctionNum() {
			// Null becomes an empty string here, not in the setter, so the field may still hold
			// null; a caller therefore cannot tell an unset auctionNum from an empty one, and the
			// same pattern applies to every String getter below.
			return auctionNum == null ? "" : auctionNum;
		}

		public void setAuctionNum(String auctionNum) {
			this.auctionNum = auctionNum;
		}

		public String getInventoryNum() {
			return inventoryNum == null ? "" : inventoryNum;
		}

		public void setInventoryNum(String inventoryNum) {
			this.inventoryNum = inventoryNum;
		}

		public String getInventoryDetailNum() {
			return inventoryDetailNum == null ? "" : inventoryDetailNum;
		}

		public void setInventoryDetailNum(String inventoryDetailNum) {
			this.inventoryDetailNum = inventoryDetailNum;
		}

		public String getOrganName() {
			return organName == null ? "" : organName;
		}

		public void setOrganName(String organName) {
			this.organName = organName;
		}

		public String getOrganArea() {
			return organArea == null ? "" : organArea;
		}

		public void setOrganArea(String organArea) {
			this.organArea = organArea;
		}

		public String getModelName() {
			return modelName == null ? "" : modelName;
		}

		public void setModelName(String modelName) {
			this.modelName = modelName;
		}

		public String getBrandName() {
			return brandName == null ? "" : brandName;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getCarPlateNumber() {
			return carPlateNumber == null ? "" : carPlateNumber;
		}

		public void setCarPlateNumber(String carPlateNumber) {
			this.carPlateNumber = carPlateNumber;
		}

		public String getCarVin() {
			return carVin == null ? "" : carVin;
		}

		public void setCarVin(String carVin) {
			this.carVin = carVin;
		}

		public String getCarPlateDate() {
			return carPlateDate == null ? "" : carPlateDate;
		}

		public void setCarPlateDate(String carPlateDate) {
			this.carPlateDate = carPlateDate;
		}

		public Integer getStorageAge() {
			// Returned as stored, possibly null, unlike the String getters.
			return storageAge;
		}

		public void setStorageAge(Integer storageAge) {
			this.storageAge = storageAge;
		}

		public Integer getFinanceStorageAge() {
			return financeStorageAge;
		}

		public void setFinanceStorageAge(Integer financeStorageAge) {
			this.financeStorageAge = financeStorageAge;
		}

		public Double getCarMileage() {
			return carMileage;
		}

		public void setCarMileage(Double carMileage) {
			this.carMileage = carMileage;
		}

		public String getPurchaseTypeStr() {
			return purchaseTypeStr == null ? "" : purchaseTypeStr;
		}

		public void setPurchaseTypeStr(String purchaseTypeStr) {
			this.purchaseTypeStr = purchaseTypeStr;
		}

		public String getPurchaseDate() {
			return purchaseDate == null ? "" : purchaseDate;
		}

		public void setPurchaseDate(String purchaseDate) {
			this.purchaseDate = purchaseDate;
		}

		/**
		 * Both sale prices are boxed Doubles returned unchanged; no rounding or range check is
		 * applied.
		 */
		public Double getSaleStartPrice() {
			return saleStartPrice;
		}

		public void setSaleStartPrice(Double saleStartPrice) {
			this.saleStartPrice = saleStartPrice;
		}

		public Double getSaleLimitPrice() {
			return saleLimitPrice;
		}

		public void setSaleLimitPrice(Double saleLimitPrice) {
			this.saleLimitPrice = saleLimitPrice;
		}

		public Integer getAuctionTime() {
			return auctionTime;
		}

		public void setAuctionTime(Integer auctionTime) {
			this.auctionTime = auctionTime;
		}

		public Integer getInsideAuctionStatus() {
			return insideAuctionStatus;
		}

		public void setInsideAuctionStatus(Integer insideAuctionStatus) {
			this.insideAuctionStatus = insideAuctionStatus;
		}

		public String getInsideAuctionStatusStr() {
			return insideAuctionStatusStr == null ? "" : insideAuctionStatusStr;
		}

		public void setInsideAuctionStatusStr(String insideAuctionStatusStr) {
			this.insideAuctionStatusStr = insideAuctionStatusStr;
		}

		public String getIsSelfOrgan() {
			return isSelfOrgan == null ? "" : isSelfOrgan;
		}

		public void setIsSelfOrgan(String isSelfOrgan) {
			this.isSelfOrgan = isSelfOrgan;
		}

		public String getStartTime() {
			return startTime == null ? "" : startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getEndTime() {
			return endTime == null ? "" : endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		/**
		 * startPrice and reservePrice are independent of saleStartPrice and saleLimitPrice; no
		 * getter derives one from another.
		 */
		public Double getStartPrice() {
			return startPrice;
		}

		public void setStartPrice(Double startPrice) {
			this.startPrice = startPrice;
		}

		public Double getReservePrice() {
			return reservePrice;
		}

		public void setReservePrice(Double reservePrice) {
			this.reservePrice = reservePrice;
		}

		public Integer getHighBidEmployeeId() {
			return highBidEmployeeId;
		}

		public void setHighBidEmployeeId(Integer highBidEmployeeId) {
			this.highBidEmployeeId = highBidEmployeeId;
		}

		public String getHighBidEmployeeName() {
			return highBidEmployeeName == null ? "" : highBidEmployeeName;
		}

		public void setHighBidEmployeeName(String highBidEmployeeName) {
			this.highBidEmployeeName = highBidEmployeeName;
		}

		public Integer getCreateEmployeeId() {
			return createEmployeeId;
		}

		public void setCreateEmployeeId(Integer createEmployeeId) {
			this.createEmployeeId = createEmployeeId;
		}

		public String getCreateEmployeeName() {
			return createEmployeeName == null ? "" : createEmployeeName;
		}

		public void setCreateEmployeeName(String createEmployeeName) {
			this.createEmployeeName = createEmployeeName;
		}

		public Double getHighBidPrice() {
			return highBidPrice;
		}

		public void setHighBidPrice(Double highBidPrice) {
			this.highBidPrice = highBidPrice;
		}

		/**
		 * leftFront follows the same null-to-empty rule as the other String getters.
		 */
		public String getLeftFront() {
			return leftFront == null ? "" : leftFront;
		}

		public void setLeftFront(String leftFront) {
			this.leftFront = leftFront;
		}
	}

}
