/*
 * Holds one product record in the shape fastjson reads and writes. It keeps a flat set of member,
 * creator, timing and value fields, plus a nested description of the SKU and, inside that, the
 * SKU's type. Each field's @JSONField name equals the field name, which fixes the JSON key, so a
 * field can be renamed in Java as long as the annotation's name stays. Parsing fills the fields
 * through the setters and writing reads them back through the getters. The classes never check,
 * convert or default anything themselves. Fields whose JSON shape is not fixed are typed Object
 * and keep whatever value fastjson builds for them.
 */
package com.evravex.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

/**
 * The only constructor is the implicit no-argument one, which lets fastjson create an empty
 * instance and then fill it through the setters. Adding any constructor with parameters removes
 * that implicit one unless a no-argument constructor is also written. No equals, hashCode or
 * toString is defined, so two instances with identical fields are not equal and compare by
 * identity as map keys.
 */
public class Product {
    /**
     * This is a boxed Integer, not int, so an absent or null key leaves null instead of 0.
     * Unboxing it, as in int x = p.getId(), then throws NullPointerException. The same holds for
     * every Integer field in this file.
     */
    @JSONField(name = "id")
    private Integer id;
    /**
     * Typed Object, so it holds whatever fastjson built for the raw value: null, a String, a boxed
     * number, or a JSONObject or JSONArray. Check the runtime type before casting; a cast to
     * Integer throws ClassCastException if the value came in as a String or a Long.
     */
    @JSONField(name = "productId")
    private Object productId;
    @JSONField(name = "productSkuId")
    private Integer productSkuId;
    @JSONField(name = "buyRecordId")
    private Object buyRecordId;
    /**
     * memberId, createrMemberId and firstOwnMemberId are three separate fields. Nothing here links
     * or syncs them, so each holds exactly what was set or parsed for its own key.
     */
    @JSONField(name = "memberId")
    private Integer memberId;
    /**
     * address is typed Object, while createrAddress further down is a String. Only createrAddress
     * can be used as text without first checking its type.
     */
    @JSONField(name = "address")
    private Object address;
    /**
     * BigDecimal keeps the decimal digits exactly as sent. Compare values with compareTo, because
     * equals also compares scale and treats 1.0 and 1.00 as different. The nested SKU info maps
     * the same key to an Integer, so moving a value from here to there needs an explicit
     * conversion such as intValue(), which drops the fraction: 2.75 becomes 2.
     */
    @JSONField(name = "powerValue")
    private BigDecimal powerValue;
    /**
     * To total several amounts, keep them as BigDecimal and use add(). Going through doubleValue()
     * brings binary rounding, for example 0.1 + 0.2 as doubles gives 0.30000000000000004.
     */
    @JSONField(name = "amount")
    private BigDecimal amount;
    /**
     * Any integer, including negatives and null, is stored as given. No constants or range checks
     * for status codes are defined here.
     */
    @JSONField(name = "status")
    private Integer status;
    /**
     * Every time field in this file is a plain String holding the text as it was in the JSON. To
     * order, compare or do date arithmetic on these values, parse them first; a malformed value is
     * stored without any error.
     */
    @JSONField(name = "awardTime")
    private String awardTime;
    @JSONField(name = "effectiveTime")
    private String effectiveTime;
    @JSONField(name = "deadTime")
    private String deadTime;
    @JSONField(name = "createTime")
    private String createTime;
    /**
     * The creator's member id, address and total SKU number also appear inside aonProductSkuInfo.
     * The two copies are independent fields, so setting one never changes the other.
     */
    @JSONField(name = "createrMemberId")
    private Integer createrMemberId;
    @JSONField(name = "createrAddress")
    private String createrAddress;
    @JSONField(name = "firstOwnMemberId")
    private Integer firstOwnMemberId;
    @JSONField(name = "ownSourceType")
    private Integer ownSourceType;
    @JSONField(name = "createrSourceType")
    private Integer createrSourceType;
    /**
     * No lower bound is enforced on this count; a negative or null value is stored as given.
     */
    @JSONField(name = "transCount")
    private Integer transCount;
    @JSONField(name = "locationIndex")
    private Object locationIndex;
    @JSONField(name = "updateTime")
    private String updateTime;
    /**
     * The if-prefixed fields are Integers, not booleans. Compare them null-safely with equals
     * against the expected code. Writing getIfRecommend() == 1 unboxes the value and throws
     * NullPointerException when the key was absent.
     */
    @JSONField(name = "ifRecommend")
    private Integer ifRecommend;
    @JSONField(name = "ifMake")
    private Integer ifMake;
    @JSONField(name = "makeHash")
    private Object makeHash;
    @JSONField(name = "makeTokenId")
    private Object makeTokenId;
    @JSONField(name = "assetId")
    private Object assetId;
    @JSONField(name = "shareId")
    private Object shareId;
    /**
     * This is the only field in Product with a declared class type, so fastjson builds a full
     * AonProductSkuInfoDTO from the nested JSON object instead of a generic map. It stays null
     * when the key is absent or null, so check for null before reading through it.
     */
    @JSONField(name = "aonProductSkuInfo")
    private AonProductSkuInfoDTO aonProductSkuInfo;
    /**
     * Separate from aonProductSkuInfo and left untyped, so a SKU object sent under this key
     * arrives as a generic JSONObject, not as an AonProductSkuInfoDTO.
     */
    @JSONField(name = "skuInfo")
    private Object skuInfo;
    @JSONField(name = "baseMember")
    private Object baseMember;
    @JSONField(name = "createrName")
    private Object createrName;
    @JSONField(name = "createrImg")
    private Object createrImg;
    @JSONField(name = "createrTotalSkuNum")
    private Integer createrTotalSkuNum;
    @JSONField(name = "ownerName")
    private Object ownerName;
    @JSONField(name = "ownerImg")
    private Object ownerImg;
    /**
     * Unlike status, this field is untyped, so its value may arrive as a number, a string or null.
     * Test its runtime type before comparing it.
     */
    @JSONField(name = "sellStatus")
    private Object sellStatus;

    /**
     * The accessors throughout this file only read or write their field. They validate, convert
     * and copy nothing, and every setter accepts null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the stored object itself. If it is a JSONObject or JSONArray, changes made through
     * the returned reference also change this product.
     */
    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Integer getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(Integer productSkuId) {
        this.productSkuId = productSkuId;
    }

    public Object getBuyRecordId() {
        return buyRecordId;
    }

    public void setBuyRecordId(Object buyRecordId) {
        this.buyRecordId = buyRecordId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference lets no caller change this
     * product's value in place.
     */
    public BigDecimal getPowerValue() {
        return powerValue;
    }

    public void setPowerValue(BigDecimal powerValue) {
        this.powerValue = powerValue;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public void setAwardTime(String awardTime) {
        this.awardTime = awardTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreaterMemberId() {
        return createrMemberId;
    }

    public void setCreaterMemberId(Integer createrMemberId) {
        this.createrMemberId = createrMemberId;
    }

    public String getCreaterAddress() {
        return createrAddress;
    }

    public void setCreaterAddress(String createrAddress) {
        this.createrAddress = createrAddress;
    }

    public Integer getFirstOwnMemberId() {
        return firstOwnMemberId;
    }

    public void setFirstOwnMemberId(Integer firstOwnMemberId) {
        this.firstOwnMemberId = firstOwnMemberId;
    }

    public Integer getOwnSourceType() {
        return ownSourceType;
    }

    public void setOwnSourceType(Integer ownSourceType) {
        this.ownSourceType = ownSourceType;
    }

    public Integer getCreaterSourceType() {
        return createrSourceType;
    }

    public void setCreaterSourceType(Integer createrSourceType) {
        this.createrSourceType = createrSourceType;
    }

    public Integer getTransCount() {
        return transCount;
    }

    public void setTransCount(Integer transCount) {
        this.transCount = transCount;
    }

    public Object getLocationIndex() {
        return locationIndex;
    }

    public void setLocationIndex(Object locationIndex) {
        this.locationIndex = locationIndex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getIfRecommend() {
        return ifRecommend;
    }

    public void setIfRecommend(Integer ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public Integer getIfMake() {
        return ifMake;
    }

    public void setIfMake(Integer ifMake) {
        this.ifMake = ifMake;
    }

    public Object getMakeHash() {
        return makeHash;
    }

    public void setMakeHash(Object makeHash) {
        this.makeHash = makeHash;
    }

    public Object getMakeTokenId() {
        return makeTokenId;
    }

    public void setMakeTokenId(Object makeTokenId) {
        this.makeTokenId = makeTokenId;
    }

    public Object getAssetId() {
        return assetId;
    }

    public void setAssetId(Object assetId) {
        this.assetId = assetId;
    }

    public Object getShareId() {
        return shareId;
    }

    public void setShareId(Object shareId) {
        this.shareId = shareId;
    }

    /**
     * Returns the nested object itself, so changes made to it are also seen through this Product.
     */
    public AonProductSkuInfoDTO getAonProductSkuInfo() {
        return aonProductSkuInfo;
    }

    /**
     * Replaces the reference outright. Passing null drops the nested info, and giving one DTO to
     * two Products makes later changes to it show in both.
     */
    public void setAonProductSkuInfo(AonProductSkuInfoDTO aonProductSkuInfo) {
        this.aonProductSkuInfo = aonProductSkuInfo;
    }

    public Object getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(Object skuInfo) {
        this.skuInfo = skuInfo;
    }

    public Object getBaseMember() {
        return baseMember;
    }

    public void setBaseMember(Object baseMember) {
        this.baseMember = baseMember;
    }

    public Object getCreaterName() {
        return createrName;
    }

    public void setCreaterName(Object createrName) {
        this.createrName = createrName;
    }

    public Object getCreaterImg() {
        return createrImg;
    }

    public void setCreaterImg(Object createrImg) {
        this.createrImg = createrImg;
    }

    public Integer getCreaterTotalSkuNum() {
        return createrTotalSkuNum;
    }

    public void setCreaterTotalSkuNum(Integer createrTotalSkuNum) {
        this.createrTotalSkuNum = createrTotalSkuNum;
    }

    public Object getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(Object ownerName) {
        this.ownerName = ownerName;
    }

    public Object getOwnerImg() {
        return ownerImg;
    }

    public void setOwnerImg(Object ownerImg) {
        this.ownerImg = ownerImg;
    }

    public Object getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(Object sellStatus) {
        this.sellStatus = sellStatus;
    }

    /**
     * Static, so fastjson can create it without an enclosing Product instance. It mirrors the JSON
     * object under the aonProductSkuInfo key and uses the same field-plus-accessor pattern, again
     * with only the implicit no-argument constructor.
     */
    public static class AonProductSkuInfoDTO {
        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "productId")
        private Object productId;
        @JSONField(name = "productType")
        private Integer productType;
        @JSONField(name = "ifSingle")
        private Integer ifSingle;
        @JSONField(name = "name")
        private String name;
        /**
         * The media fields are kept as Strings with no format check; an empty string and null are
         * stored as distinct values.
         */
        @JSONField(name = "imageUrl")
        private String imageUrl;
        @JSONField(name = "maxImageUrl")
        private String maxImageUrl;
        @JSONField(name = "video")
        private String video;
        @JSONField(name = "audio")
        private String audio;
        @JSONField(name = "thumbs")
        private String thumbs;
        /**
         * images is typed Object, while thumbs above is a String. A JSON array sent under images
         * therefore arrives as a JSONArray, which needs a type check before use.
         */
        @JSONField(name = "images")
        private Object images;
        @JSONField(name = "lyrics")
        private Object lyrics;
        @JSONField(name = "price")
        private BigDecimal price;
        /**
         * royalty and listenTax are Double, binary floating point, unlike the BigDecimal prices
         * beside them. To combine one with a price, use
         * price.multiply(BigDecimal.valueOf(royalty)). valueOf uses the double's shortest decimal
         * form, giving 0.1 for 0.1, whereas new BigDecimal(0.1) gives a long binary expansion.
         */
        @JSONField(name = "royalty")
        private Double royalty;
        @JSONField(name = "listenTax")
        private Double listenTax;
        @JSONField(name = "listenPrice")
        private BigDecimal listenPrice;
        @JSONField(name = "listenVolumn")
        private BigDecimal listenVolumn;
        @JSONField(name = "createrMemberId")
        private Integer createrMemberId;
        @JSONField(name = "createrAddress")
        private String createrAddress;
        /**
         * totalNum and buyNum are independent counts. Any difference, such as totalNum 100 minus
         * buyNum 40 = 60, must be computed by the caller. If either is null, that subtraction
         * throws NullPointerException on unboxing.
         */
        @JSONField(name = "totalNum")
        private Integer totalNum;
        @JSONField(name = "buyNum")
        private Integer buyNum;
        /**
         * This field is untyped even though it sits among numeric counts. To compare it with
         * buyNum, first check that it is a Number, then call intValue().
         */
        @JSONField(name = "personMaxNum")
        private Object personMaxNum;
        /**
         * This is an Integer, while Product maps the same key to a BigDecimal. It cannot keep a
         * fraction, so the two values can differ for the same source number.
         */
        @JSONField(name = "powerValue")
        private Integer powerValue;
        @JSONField(name = "type")
        private Integer type;
        @JSONField(name = "status")
        private Integer status;
        @JSONField(name = "sellStatus")
        private Object sellStatus;
        @JSONField(name = "introduction")
        private String introduction;
        @JSONField(name = "remark")
        private String remark;
        @JSONField(name = "updateTime")
        private String updateTime;
        @JSONField(name = "createTime")
        private String createTime;
        /**
         * The version number is only carried here; no code in this file reads, compares or
         * increments it.
         */
        @JSONField(name = "version")
        private Integer version;
        @JSONField(name = "ifTransfer")
        private Integer ifTransfer;
        @JSONField(name = "transferTime")
        private String transferTime;
        @JSONField(name = "transferStatus")
        private Integer transferStatus;
        @JSONField(name = "rate")
        private Integer rate;
        @JSONField(name = "ifRecommend")
        private Integer ifRecommend;
        /**
         * level is a String, not a number, so ordering levels needs an explicit parse or mapping.
         * Comparing the strings orders "10" before "9".
         */
        @JSONField(name = "level")
        private String level;
        @JSONField(name = "ifAirdrop")
        private Integer ifAirdrop;
        /**
         * The JSON key is spelled lable. The annotation must keep that exact spelling for the
         * value to be read and written.
         */
        @JSONField(name = "lable")
        private String lable;
        @JSONField(name = "confirmState")
        private Integer confirmState;
        @JSONField(name = "buyRemark")
        private String buyRemark;
        @JSONField(name = "assetId")
        private Object assetId;
        @JSONField(name = "makeHash")
        private Object makeHash;
        @JSONField(name = "makeId")
        private Object makeId;
        @JSONField(name = "threeUrl")
        private Object threeUrl;
        @JSONField(name = "threeHtmlContent")
        private Object threeHtmlContent;
        @JSONField(name = "transferRemark")
        private Object transferRemark;
        /**
         * Despite the is prefix, isFollow and isNft are Object, not Boolean. A value may arrive as
         * a Boolean, a number or a string, so test its type instead of casting to Boolean.
         */
        @JSONField(name = "isFollow")
        private Object isFollow;
        @JSONField(name = "isNft")
        private Object isNft;
        @JSONField(name = "memberCardState")
        private Object memberCardState;
        @JSONField(name = "salesMarketId")
        private Object salesMarketId;
        /**
         * Creator name, image and SKU number are repeated here from Product. Each level keeps its
         * own copy, and the two copies can hold different values.
         */
        @JSONField(name = "createrName")
        private Object createrName;
        @JSONField(name = "createrImg")
        private Object createrImg;
        @JSONField(name = "createrTotalSkuNum")
        private Integer createrTotalSkuNum;
        @JSONField(name = "buySkuRecordId")
        private Object buySkuRecordId;
        /**
         * The current-owner name, image and address fields are all untyped and may be null; treat
         * each as text only after checking its type.
         */
        @JSONField(name = "currentOwnName")
        private Object currentOwnName;
        @JSONField(name = "currentOwnImg")
        private Object currentOwnImg;
        @JSONField(name = "txHash")
        private Object txHash;
        @JSONField(name = "currentOwnAddress")
        private Object currentOwnAddress;
        @JSONField(name = "makeTokenId")
        private Object makeTokenId;
        @JSONField(name = "createSkuNum")
        private Object createSkuNum;
        @JSONField(name = "assetEvidenceHash")
        private Object assetEvidenceHash;
        /**
         * This typed nested field makes fastjson build an AonProductSkuTypeDTO from the inner JSON
         * object. It is null when the key is absent.
         */
        @JSONField(name = "aonProductSkuType")
        private AonProductSkuTypeDTO aonProductSkuType;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public Integer getIfSingle() {
            return ifSingle;
        }

        public void setIfSingle(Integer ifSingle) {
            this.ifSingle = ifSingle;
        }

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

        public String getMaxImageUrl() {
            return maxImageUrl;
        }

        public void setMaxImageUrl(String maxImageUrl) {
            this.maxImageUrl = maxImageUrl;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public Object getLyrics() {
            return lyrics;
        }

        public void setLyrics(Object lyrics) {
            this.lyrics = lyrics;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public Double getRoyalty() {
            return royalty;
        }

        public void setRoyalty(Double royalty) {
            this.royalty = royalty;
        }

        public Double getListenTax() {
            return listenTax;
        }

        public void setListenTax(Double listenTax) {
            this.listenTax = listenTax;
        }

        public BigDecimal getListenPrice() {
            return listenPrice;
        }

        public void setListenPrice(BigDecimal listenPrice) {
            this.listenPrice = listenPrice;
        }

        public BigDecimal getListenVolumn() {
            return listenVolumn;
        }

        public void setListenVolumn(BigDecimal listenVolumn) {
            this.listenVolumn = listenVolumn;
        }

        public Integer getCreaterMemberId() {
            return createrMemberId;
        }

        public void setCreaterMemberId(Integer createrMemberId) {
            this.createrMemberId = createrMemberId;
        }

        public String getCreaterAddress() {
            return createrAddress;
        }

        public void setCreaterAddress(String createrAddress) {
            this.createrAddress = createrAddress;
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

        public Object getPersonMaxNum() {
            return personMaxNum;
        }

        public void setPersonMaxNum(Object personMaxNum) {
            this.personMaxNum = personMaxNum;
        }

        public Integer getPowerValue() {
            return powerValue;
        }

        public void setPowerValue(Integer powerValue) {
            this.powerValue = powerValue;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Object getSellStatus() {
            return sellStatus;
        }

        public void setSellStatus(Object sellStatus) {
            this.sellStatus = sellStatus;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public Integer getIfTransfer() {
            return ifTransfer;
        }

        public void setIfTransfer(Integer ifTransfer) {
            this.ifTransfer = ifTransfer;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }

        public Integer getTransferStatus() {
            return transferStatus;
        }

        public void setTransferStatus(Integer transferStatus) {
            this.transferStatus = transferStatus;
        }

        public Integer getRate() {
            return rate;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public Integer getIfRecommend() {
            return ifRecommend;
        }

        public void setIfRecommend(Integer ifRecommend) {
            this.ifRecommend = ifRecommend;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Integer getIfAirdrop() {
            return ifAirdrop;
        }

        public void setIfAirdrop(Integer ifAirdrop) {
            this.ifAirdrop = ifAirdrop;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public Integer getConfirmState() {
            return confirmState;
        }

        public void setConfirmState(Integer confirmState) {
            this.confirmState = confirmState;
        }

        public String getBuyRemark() {
            return buyRemark;
        }

        public void setBuyRemark(String buyRemark) {
            this.buyRemark = buyRemark;
        }

        public Object getAssetId() {
            return assetId;
        }

        public void setAssetId(Object assetId) {
            this.assetId = assetId;
        }

        public Object getMakeHash() {
            return makeHash;
        }

        public void setMakeHash(Object makeHash) {
            this.makeHash = makeHash;
        }

        public Object getMakeId() {
            return makeId;
        }

        public void setMakeId(Object makeId) {
            this.makeId = makeId;
        }

        public Object getThreeUrl() {
            return threeUrl;
        }

        public void setThreeUrl(Object threeUrl) {
            this.threeUrl = threeUrl;
        }

        public Object getThreeHtmlContent() {
            return threeHtmlContent;
        }

        public void setThreeHtmlContent(Object threeHtmlContent) {
            this.threeHtmlContent = threeHtmlContent;
        }

        public Object getTransferRemark() {
            return transferRemark;
        }

        public void setTransferRemark(Object transferRemark) {
            this.transferRemark = transferRemark;
        }

        public Object getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Object isFollow) {
            this.isFollow = isFollow;
        }

        public Object getIsNft() {
            return isNft;
        }

        public void setIsNft(Object isNft) {
            this.isNft = isNft;
        }

        public Object getMemberCardState() {
            return memberCardState;
        }

        public void setMemberCardState(Object memberCardState) {
            this.memberCardState = memberCardState;
        }

        public Object getSalesMarketId() {
            return salesMarketId;
        }

        public void setSalesMarketId(Object salesMarketId) {
            this.salesMarketId = salesMarketId;
        }

        public Object getCreaterName() {
            return createrName;
        }

        public void setCreaterName(Object createrName) {
            this.createrName = createrName;
        }

        public Object getCreaterImg() {
            return createrImg;
        }

        public void setCreaterImg(Object createrImg) {
            this.createrImg = createrImg;
        }

        public Integer getCreaterTotalSkuNum() {
            return createrTotalSkuNum;
        }

        public void setCreaterTotalSkuNum(Integer createrTotalSkuNum) {
            this.createrTotalSkuNum = createrTotalSkuNum;
        }

        public Object getBuySkuRecordId() {
            return buySkuRecordId;
        }

        public void setBuySkuRecordId(Object buySkuRecordId) {
            this.buySkuRecordId = buySkuRecordId;
        }

        public Object getCurrentOwnName() {
            return currentOwnName;
        }

        public void setCurrentOwnName(Object currentOwnName) {
            this.currentOwnName = currentOwnName;
        }

        public Object getCurrentOwnImg() {
            return currentOwnImg;
        }

        public void setCurrentOwnImg(Object currentOwnImg) {
            this.currentOwnImg = currentOwnImg;
        }

        public Object getTxHash() {
            return txHash;
        }

        public void setTxHash(Object txHash) {
            this.txHash = txHash;
        }

        public Object getCurrentOwnAddress() {
            return currentOwnAddress;
        }

        public void setCurrentOwnAddress(Object currentOwnAddress) {
            this.currentOwnAddress = currentOwnAddress;
        }

        public Object getMakeTokenId() {
            return makeTokenId;
        }

        public void setMakeTokenId(Object makeTokenId) {
            this.makeTokenId = makeTokenId;
        }

        public Object getCreateSkuNum() {
            return createSkuNum;
        }

        public void setCreateSkuNum(Object createSkuNum) {
            this.createSkuNum = createSkuNum;
        }

        public Object getAssetEvidenceHash() {
            return assetEvidenceHash;
        }

        public void setAssetEvidenceHash(Object assetEvidenceHash) {
            this.assetEvidenceHash = assetEvidenceHash;
        }

        /**
         * Returns the nested type object itself, so editing it edits this SKU info too.
         */
        public AonProductSkuTypeDTO getAonProductSkuType() {
            return aonProductSkuType;
        }

        public void setAonProductSkuType(AonProductSkuTypeDTO aonProductSkuType) {
            this.aonProductSkuType = aonProductSkuType;
        }

        /**
         * The innermost static type, holding the SKU type's id, name and enable flag. Like its
         * parents, it relies on the implicit no-argument constructor so fastjson can create and
         * then fill it.
         */
        public static class AonProductSkuTypeDTO {
            @JSONField(name = "id")
            private Integer id;
            @JSONField(name = "name")
            private String name;
            /**
             * enable is an Integer flag, not a boolean. Comparing it with == against an int
             * unboxes it and fails with NullPointerException when the key was missing.
             */
            @JSONField(name = "enable")
            private Integer enable;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getEnable() {
                return enable;
            }

            /**
             * Like every setter here, it stores the value unchanged, so a null enable stays null
             * until a caller checks for it.
             */
            public void setEnable(Integer enable) {
                this.enable = enable;
            }
        }
    }
}
