/*
 * Describes one owned item together with its creator and the product it comes from; the outer
 * class keeps ids, creation time and creator details, and the nested class keeps the product's
 * name, image, text, hash, counts and price. Both classes implement Serializable so an instance
 * can travel whole through Java serialization, and neither holds logic.
 */
package com.evravex.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A card owned by the user. Serializable because it is passed as an intent extra.
 */
public class OwnerCollect implements Serializable {
    /**
     * id and productSkuId are separate Longs; nothing here ties one to the other.
     */
    private Long id;
    private Long productSkuId;
    private String createTime;
    /**
     * Unlike the Long ids above, the creator's member id is a String, so it cannot be compared
     * with them without conversion.
     */
    private String createrMemberId;
    private String createrAddress;
    private String createrName;
    private String createrImg;
    /**
     * Its type must be Serializable too; otherwise serializing the outer object throws
     * NotSerializableException.
     */
    private AonProductSkuInfoDTO aonProductSkuInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(Long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreaterMemberId() {
        return createrMemberId;
    }

    public void setCreaterMemberId(String createrMemberId) {
        this.createrMemberId = createrMemberId;
    }

    public String getCreaterAddress() {
        return createrAddress;
    }

    public void setCreaterAddress(String createrAddress) {
        this.createrAddress = createrAddress;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getCreaterImg() {
        return createrImg;
    }

    public void setCreaterImg(String createrImg) {
        this.createrImg = createrImg;
    }

    public AonProductSkuInfoDTO getAonProductSkuInfo() {
        return aonProductSkuInfo;
    }

    public void setAonProductSkuInfo(AonProductSkuInfoDTO aonProductSkuInfo) {
        this.aonProductSkuInfo = aonProductSkuInfo;
    }

    /**
     * The work the card belongs to.
     */
    public static class AonProductSkuInfoDTO implements Serializable {
        private String name;
        private String imageUrl;
        private String remark;
        /**
         * Opaque text, stored and returned as is.
         */
        private String txHash;
        /**
         * totalNum and buyNum are independent Integers; nothing here checks that buyNum stays
         * within totalNum, and either may be null.
         */
        private Integer totalNum;
        private Integer buyNum;
        /**
         * BigDecimal is Serializable and keeps its scale, so after serialization a price of 9.90
         * stays 9.90 rather than becoming 9.9.
         */
        private BigDecimal price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTxHash() {
            return txHash;
        }

        public void setTxHash(String txHash) {
            this.txHash = txHash;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public Integer getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(Integer buyNum) {
            this.buyNum = buyNum;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
