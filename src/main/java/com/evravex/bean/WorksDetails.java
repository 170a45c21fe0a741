/*
 * Binds a nested JSON record to mutable Java objects through fastjson's @JSONField key mapping.
 * Parsing fills a WorksDetails, then the AonProductSkuTypeDTO and MemberDTO objects under it. A
 * MemberDTO in turn holds a MemberGradeDTO, a LocationDTO, a CountryDTO and four holder classes
 * that declare no fields. Apart from getPrice, which returns zero in place of a missing price,
 * each accessor shown only reads or writes its own field, so there is no derived state and no
 * required call order. No field is volatile or guarded by a lock, so handing a filled instance to
 * other threads depends on the caller's own synchronization.
 */
package com.evravex.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

/**
 * Declares no constructor, so the implicit public no-argument one is what fastjson can use to
 * create an instance before it assigns properties. Every field is a reference type (boxed numbers,
 * String, BigDecimal, Object or a nested DTO). A JSON key that is absent, or sent as null,
 * therefore leaves its field null rather than zero or false, and callers must expect null from
 * almost every getter. The one exception is getPrice.
 */
public class WorksDetails {

    @JSONField(name = "id")
    private Integer id;
    /**
     * productId and productType are stored exactly as received, with no cross-check between them.
     * A JSON object missing either key still parses, leaving that field null.
     */
    @JSONField(name = "productId")
    private Integer productId;
    @JSONField(name = "productType")
    private Integer productType;
    /**
     * ifSingle is a plain Integer with no range check, so any int the JSON carries is accepted.
     * Compare it with equals rather than ==. Integer.valueOf caches only -128 to 127, so two
     * separately boxed values of 1000 can be different objects and == can return false, while
     * equals returns true.
     */
    @JSONField(name = "ifSingle")
    private Integer ifSingle;
    /**
     * The String fields from here through thumbs are kept verbatim, with no trimming, length limit
     * or format check. An empty string and a missing key stay distinct, as "" versus null, so a
     * check that only tests for null lets "" through.
     */
    @JSONField(name = "name")
    private String name;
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
     * images and lyrics are typed Object, so each holds whatever fastjson builds for that JSON
     * value: a JSONArray for an array, a JSONObject for an object, a String, a number or null.
     * Callers must test with instanceof before casting. Casting a JSONArray to String, for
     * example, throws ClassCastException at the cast, not during parsing.
     */
    @JSONField(name = "images")
    private Object images;
    @JSONField(name = "lyrics")
    private Object lyrics;
    /**
     * price is a BigDecimal, so a value such as 19.90 keeps its two decimal places exactly.
     * BigDecimal.equals also compares scale: new BigDecimal("19.9").equals(new
     * BigDecimal("19.90")) is false, while compareTo returns 0. Use compareTo for price
     * comparisons.
     */
    @JSONField(name = "price")
    private BigDecimal price;
    /**
     * royalty is a binary Double, unlike price, so decimal fractions are approximated. For
     * example, 0.1 + 0.2 as doubles gives 0.30000000000000004. Totals that must match to the cent
     * should convert through BigDecimal.valueOf(double) before doing arithmetic. Changing this
     * field's type would also change the getRoyalty signature that callers compile against.
     */
    @JSONField(name = "royalty")
    private Double royalty;
    /**
     * createrMemberId is a String, while member.id in MemberDTO is an Integer. Comparing the two
     * needs an explicit conversion, because "5".equals(5) is false.
     */
    @JSONField(name = "createrMemberId")
    private String createrMemberId;
    /**
     * createrAddress is kept as raw text. Nothing here checks its length, case or character set,
     * so two spellings that differ only in letter case compare as different by equals.
     */
    @JSONField(name = "createrAddress")
    private String createrAddress;
    /**
     * totalNum and buyNum are boxed. An expression such as getTotalNum() - getBuyNum() unboxes
     * both and throws NullPointerException when either key was missing from the JSON. Guard each
     * with a null check, or a default such as 0, before doing arithmetic.
     */
    @JSONField(name = "totalNum")
    private Integer totalNum;
    @JSONField(name = "buyNum")
    private Integer buyNum;
    /**
     * personMaxNum is typed Object, unlike the Integer counters beside it, so a JSON number
     * arrives as whichever Number subclass fastjson picks for it. Read it as ((Number)
     * value).intValue() after instanceof and null checks, rather than casting straight to Integer,
     * which fails if a Long or BigDecimal was produced.
     */
    @JSONField(name = "personMaxNum")
    private Object personMaxNum;
    /**
     * type and status are unvalidated Integer codes. This class gives them no meaning and accepts
     * any int.
     */
    @JSONField(name = "type")
    private Integer type;
    @JSONField(name = "status")
    private Integer status;
    /**
     * sellStatus is Object, so a string, number or nested object under this key is kept in
     * whatever form fastjson produced. Code that switches on it must first determine the runtime
     * type.
     */
    @JSONField(name = "sellStatus")
    private Object sellStatus;
    @JSONField(name = "introduction")
    private String introduction;
    @JSONField(name = "remark")
    private String remark;
    /**
     * updateTime and createTime are Strings and are never parsed here, so their format is whatever
     * the JSON carries. Ordering them as text compares characters, not times: "9" sorts after
     * "10". Parse into a date-time type before comparing or doing arithmetic.
     */
    @JSONField(name = "updateTime")
    private String updateTime;
    @JSONField(name = "createTime")
    private String createTime;
    /**
     * version is only stored. No accessor here increments or checks it, so any version comparison
     * happens in the code that uses this object.
     */
    @JSONField(name = "version")
    private Integer version;
    @JSONField(name = "ifTransfer")
    private Integer ifTransfer;
    /**
     * transferTime is raw text like the other time fields. transferStatus and ifTransfer are
     * separate Integers with no link enforced between them, so any combination, including nulls,
     * can come back from parsing.
     */
    @JSONField(name = "transferTime")
    private String transferTime;
    @JSONField(name = "transferStatus")
    private Integer transferStatus;
    /**
     * rate is an Integer, so it has no fractional part, unlike royalty.
     */
    @JSONField(name = "rate")
    private Integer rate;
    @JSONField(name = "ifRecommend")
    private Integer ifRecommend;
    /**
     * level is a String even though several siblings are Integer codes, so a numeric JSON value
     * here is held as text. Compare it with equals on strings, not against an int.
     */
    @JSONField(name = "level")
    private String level;
    @JSONField(name = "ifAirdrop")
    private Integer ifAirdrop;
    /**
     * The key is spelled "lable", and both the Java field and the annotation use that spelling. A
     * payload that sends the key under any other spelling leaves this field null. Renaming the
     * field requires keeping the annotation name as "lable" to stay compatible.
     */
    @JSONField(name = "lable")
    private String lable;
    @JSONField(name = "confirmState")
    private Integer confirmState;
    @JSONField(name = "buyRemark")
    private String buyRemark;
    /**
     * assetId, makeId, threeUrl and threeHtmlContent are typed Object, so each keeps fastjson's
     * raw representation of the JSON value. The same key could come back as a String in one
     * payload and a number in another, so callers should not assume a fixed type.
     */
    @JSONField(name = "assetId")
    private Object assetId;
    /**
     * makeHash and txHash are Strings stored verbatim, with no length or character check.
     * Comparing them by equals is exact and case-sensitive.
     */
    @JSONField(name = "makeHash")
    private String makeHash;
    @JSONField(name = "makeId")
    private Object makeId;
    @JSONField(name = "threeUrl")
    private Object threeUrl;
    @JSONField(name = "threeHtmlContent")
    private Object threeHtmlContent;
    /**
     * isFollow and isNft are Integer codes, not booleans. A check like if (getIsNft() == 1)
     * unboxes and throws NullPointerException when the key was absent.
     * Integer.valueOf(1).equals(getIsNft()) avoids that.
     */
    @JSONField(name = "isFollow")
    private Integer isFollow;
    @JSONField(name = "isNft")
    private Integer isNft;
    @JSONField(name = "memberCardState")
    private String memberCardState;
    @JSONField(name = "salesMarketId")
    private String salesMarketId;
    @JSONField(name = "createrName")
    private String createrName;
    @JSONField(name = "createrImg")
    private String createrImg;
    /**
     * createrTotalSkuNum is only stored. Nothing here recomputes it from other fields, so it can
     * disagree with totalNum or buyNum if the JSON does.
     */
    @JSONField(name = "createrTotalSkuNum")
    private Integer createrTotalSkuNum;
    @JSONField(name = "buySkuRecordId")
    private String buySkuRecordId;
    @JSONField(name = "currentOwnName")
    private String currentOwnName;
    @JSONField(name = "currentOwnImg")
    private String currentOwnImg;
    @JSONField(name = "txHash")
    private String txHash;
    @JSONField(name = "currentOwnAddress")
    private String currentOwnAddress;
    /**
     * makeTokenId, createSkuNum and assetEvidenceHash are Object-typed raw JSON values. A large
     * token id sent as a JSON number may arrive as a Long or BigInteger rather than an Integer, so
     * read it through Number or String.valueOf instead of a direct cast.
     */
    @JSONField(name = "makeTokenId")
    private Object makeTokenId;
    @JSONField(name = "createSkuNum")
    private Object createSkuNum;
    @JSONField(name = "assetEvidenceHash")
    private Object assetEvidenceHash;
    /**
     * Holds the nested object from the "aonProductSkuType" key, or null if the key is absent. A
     * chain such as getAonProductSkuType().getName() throws NullPointerException in that case, so
     * check the intermediate result first.
     */
    @JSONField(name = "aonProductSkuType")
    private AonProductSkuTypeDTO aonProductSkuType;
    /**
     * blMusician is Object, so a nested JSON object here stays a generic JSONObject, not a typed
     * DTO. Fields are reached by key lookups, with no compile-time checking.
     */
    @JSONField(name = "blMusician")
    private Object blMusician;
    /**
     * Holds the nested MemberDTO built from the "member" key. Every level below it can be null on
     * its own: getMember().getMemberGrade().getGradeName() needs three null checks, one each for
     * member, memberGrade and the name.
     */
    @JSONField(name = "member")
    private MemberDTO member;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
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

    /**
     * When price is null (key missing, JSON null, or setPrice(null) called), this returns a new
     * BigDecimal(0) instead. So getPrice().add(new BigDecimal("5")) yields 5 rather than throwing.
     * The field itself stays null, and each call creates a fresh zero of scale 0, so
     * getPrice().equals(new BigDecimal("0.00")) is false while compareTo returns 0. A serializer
     * that reads through getters, as fastjson does, writes 0 for a missing price rather than
     * leaving it out.
     */
    public BigDecimal getPrice() {
        return price==null?new BigDecimal(0):price;
    }

    /**
     * Stores the reference as given, including null, which getPrice then reports as zero. Sharing
     * the reference is harmless because BigDecimal instances are immutable.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Double getRoyalty() {
        return royalty;
    }

    public void setRoyalty(Double royalty) {
        this.royalty = royalty;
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

    /**
     * Returns the boxed count unchanged, and null when the key was absent. Assigning the result to
     * an int unboxes it and throws NullPointerException in that case.
     */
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

    /**
     * Returns the stored text exactly as parsed. An empty string and null both reach the caller
     * unchanged.
     */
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

    public String getMakeHash() {
        return makeHash;
    }

    public void setMakeHash(String makeHash) {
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

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public Integer getIsNft() {
        return isNft;
    }

    public void setIsNft(Integer isNft) {
        this.isNft = isNft;
    }

    public Object getMemberCardState() {
        return memberCardState;
    }

    public void setMemberCardState(String memberCardState) {
        this.memberCardState = memberCardState;
    }

    public String getSalesMarketId() {
        return salesMarketId;
    }

    public void setSalesMarketId(String salesMarketId) {
        this.salesMarketId = salesMarketId;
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

    public Integer getCreaterTotalSkuNum() {
        return createrTotalSkuNum;
    }

    public void setCreaterTotalSkuNum(Integer createrTotalSkuNum) {
        this.createrTotalSkuNum = createrTotalSkuNum;
    }

    public String getBuySkuRecordId() {
        return buySkuRecordId;
    }

    public void setBuySkuRecordId(String buySkuRecordId) {
        this.buySkuRecordId = buySkuRecordId;
    }

    public String getCurrentOwnName() {
        return currentOwnName;
    }

    public void setCurrentOwnName(String currentOwnName) {
        this.currentOwnName = currentOwnName;
    }

    public String getCurrentOwnImg() {
        return currentOwnImg;
    }

    public void setCurrentOwnImg(String currentOwnImg) {
        this.currentOwnImg = currentOwnImg;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public String getCurrentOwnAddress() {
        return currentOwnAddress;
    }

    public void setCurrentOwnAddress(String currentOwnAddress) {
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

    public AonProductSkuTypeDTO getAonProductSkuType() {
        return aonProductSkuType;
    }

    public void setAonProductSkuType(AonProductSkuTypeDTO aonProductSkuType) {
        this.aonProductSkuType = aonProductSkuType;
    }

    public Object getBlMusician() {
        return blMusician;
    }

    public void setBlMusician(Object blMusician) {
        this.blMusician = blMusician;
    }

    /**
     * Returns the nested member object as stored, or null. Changes made through the returned
     * reference alter this WorksDetails as well, because no copy is made.
     */
    public MemberDTO getMember() {
        return member;
    }

    public void setMember(MemberDTO member) {
        this.member = member;
    }

    /**
     * A static nested class, so it can be constructed with new WorksDetails.AonProductSkuTypeDTO()
     * without an enclosing WorksDetails, which fastjson needs in order to build it on its own. It
     * holds three fields bound to "id", "name" and "enable".
     */
    public static class AonProductSkuTypeDTO {

        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "name")
        private String name;
        /**
         * enable is an Integer code, not a Boolean. if (dto.getEnable() == 1) throws
         * NullPointerException when the key was missing, so compare with
         * Integer.valueOf(1).equals(dto.getEnable()) instead.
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

        public void setEnable(Integer enable) {
            this.enable = enable;
        }
    }

    /**
     * A static nested class mirroring the object under the "member" key. Its fields mix Integer,
     * String, Boolean, Object and further nested DTOs. Object-typed fields keep the raw JSON
     * value, while typed fields get converted by fastjson. The "status" and "remark" keys here
     * bind to these fields, not to the same-named fields of WorksDetails, because fastjson matches
     * keys within each nesting level separately.
     */
    public static class MemberDTO {

        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "memberLevel")
        private Integer memberLevel;
        /**
         * username is a String while enUsername, at the next key, is Object. A text value under
         * "enUsername" arrives as a String inside an Object reference, and a non-text value keeps
         * its own type, so callers should convert with String.valueOf rather than cast.
         */
        @JSONField(name = "username")
        private String username;
        @JSONField(name = "enUsername")
        private Object enUsername;
        @JSONField(name = "realName")
        private Object realName;
        @JSONField(name = "idNumber")
        private Object idNumber;
        /**
         * mobilePhone and encryptMobilePhone are separate Strings, each filled only from its own
         * key. Nothing here derives one from the other, so either can be null while the other is
         * set.
         */
        @JSONField(name = "mobilePhone")
        private String mobilePhone;
        @JSONField(name = "encryptMobilePhone")
        private String encryptMobilePhone;
        @JSONField(name = "email")
        private Object email;
        @JSONField(name = "encryptEmail")
        private Object encryptEmail;
        @JSONField(name = "margin")
        private Object margin;
        @JSONField(name = "googleKey")
        private Object googleKey;
        /**
         * googleState is an Integer, while googleKey and googleDate beside it are Object. The
         * three are independent fields with no consistency enforced between them.
         */
        @JSONField(name = "googleState")
        private Integer googleState;
        @JSONField(name = "googleDate")
        private Object googleDate;
        @JSONField(name = "status")
        private Integer status;
        /**
         * registrationTime is text and lastLoginTime is Object. Code that compares them must
         * convert both to a common type first.
         */
        @JSONField(name = "registrationTime")
        private String registrationTime;
        /**
         * loginCount is only stored. Nothing in this class increments it.
         */
        @JSONField(name = "loginCount")
        private Integer loginCount;
        @JSONField(name = "lastLoginTime")
        private Object lastLoginTime;
        @JSONField(name = "address")
        private String address;
        @JSONField(name = "avatar")
        private Object avatar;
        /**
         * address and encryptAddress are separate Strings, each set only from its own key. Neither
         * is computed from the other.
         */
        @JSONField(name = "encryptAddress")
        private String encryptAddress;
        @JSONField(name = "pk")
        private Object pk;
        @JSONField(name = "encryptPk")
        private Object encryptPk;
        @JSONField(name = "instantId")
        private Object instantId;
        @JSONField(name = "proxyId")
        private Object proxyId;
        @JSONField(name = "promotionCode")
        private String promotionCode;
        @JSONField(name = "inviterId")
        private Object inviterId;
        @JSONField(name = "inviterUsername")
        private Object inviterUsername;
        @JSONField(name = "inviterMobile")
        private Object inviterMobile;
        @JSONField(name = "inviterEmail")
        private Object inviterEmail;
        /**
         * generalizeTotal is an Integer count. inviterParentId and the other inviter fields are
         * Object, so an id may arrive as any Number subclass or as a String depending on the JSON.
         */
        @JSONField(name = "generalizeTotal")
        private Integer generalizeTotal;
        @JSONField(name = "inviterParentId")
        private Object inviterParentId;
        @JSONField(name = "operate")
        private Object operate;
        @JSONField(name = "integration")
        private Integer integration;
        @JSONField(name = "memberGradeId")
        private Integer memberGradeId;
        /**
         * firstLevel, secondLevel and thirdLevel are three separate Integer fields with no
         * ordering or sum enforced between them. Totalling them requires null checks on each to
         * avoid unboxing errors.
         */
        @JSONField(name = "firstLevel")
        private Integer firstLevel;
        @JSONField(name = "secondLevel")
        private Integer secondLevel;
        @JSONField(name = "thirdLevel")
        private Integer thirdLevel;
        @JSONField(name = "upAddress")
        private Object upAddress;
        @JSONField(name = "bindPromotionCode")
        private Object bindPromotionCode;
        @JSONField(name = "assignGeneration")
        private Integer assignGeneration;
        @JSONField(name = "validUser")
        private Integer validUser;
        @JSONField(name = "prohibitInterchange")
        private Integer prohibitInterchange;
        @JSONField(name = "prohibitWithdraw")
        private Integer prohibitWithdraw;
        @JSONField(name = "prohibitWithdrawTime")
        private Object prohibitWithdrawTime;
        /**
         * Holds the nested grade object, or null when "memberGrade" is absent. memberGradeId and
         * memberGradeName are separate keys, so they can disagree with the contents of this
         * object.
         */
        @JSONField(name = "memberGrade")
        private MemberGradeDTO memberGrade;
        @JSONField(name = "platType")
        private Integer platType;
        @JSONField(name = "userType")
        private Integer userType;
        @JSONField(name = "transactions")
        private Integer transactions;
        /**
         * CountryDTO declares no fields, so any JSON object under "country" becomes an empty
         * instance and all its keys are skipped. Reserializing writes {} in place of the original
         * content. LocationDTO also has a "country" key, but there it binds to a String.
         */
        @JSONField(name = "country")
        private CountryDTO country;
        /**
         * Holds the nested location object, or null when the key is absent. Its own fields can
         * each be null as well.
         */
        @JSONField(name = "location")
        private LocationDTO location;
        @JSONField(name = "realNameStatus")
        private Integer realNameStatus;
        @JSONField(name = "bankInfo")
        private Object bankInfo;
        @JSONField(name = "alipay")
        private Object alipay;
        @JSONField(name = "wechatPay")
        private Object wechatPay;
        /**
         * appealTimes and appealSuccessTimes are independent Integers. No rule here keeps the
         * second at or below the first.
         */
        @JSONField(name = "appealTimes")
        private Integer appealTimes;
        @JSONField(name = "appealSuccessTimes")
        private Integer appealSuccessTimes;
        @JSONField(name = "ifNode")
        private Object ifNode;
        /**
         * The three charge amounts are Integers, so any fractional part in the JSON is not kept.
         * Sum them with null checks before unboxing.
         */
        @JSONField(name = "ethChargeAmount")
        private Integer ethChargeAmount;
        @JSONField(name = "btcChargeAmount")
        private Integer btcChargeAmount;
        @JSONField(name = "usdtChargeAmount")
        private Integer usdtChargeAmount;
        @JSONField(name = "isChannel")
        private Integer isChannel;
        @JSONField(name = "channelId")
        private Integer channelId;
        @JSONField(name = "channelVO")
        private Object channelVO;
        @JSONField(name = "memberGradeName")
        private Object memberGradeName;
        @JSONField(name = "memberWithdrawRecordSum")
        private Object memberWithdrawRecordSum;
        @JSONField(name = "memberDepositRecordSum")
        private Object memberDepositRecordSum;
        @JSONField(name = "teamWithdrawRecordSum")
        private Object teamWithdrawRecordSum;
        @JSONField(name = "teamDepositRecordSum")
        private Object teamDepositRecordSum;
        /**
         * The four record-map holders all have empty class bodies. Whatever object arrives under
         * these keys is reduced to an instance with no data, so reading the content requires
         * adding fields to those classes. The separate "...RecordSum" keys are Object-typed and
         * keep their raw values.
         */
        @JSONField(name = "memberDepositRecordMap")
        private MemberDepositRecordMapDTO memberDepositRecordMap;
        @JSONField(name = "memberWithdrawRecordMap")
        private MemberWithdrawRecordMapDTO memberWithdrawRecordMap;
        @JSONField(name = "teamDepositRecordMap")
        private TeamDepositRecordMapDTO teamDepositRecordMap;
        @JSONField(name = "teamWithdrawRecordMap")
        private TeamWithdrawRecordMapDTO teamWithdrawRecordMap;
        /**
         * The Integer amounts and fees from here through teamTotalProfitLossAmount are added up by
         * callers, if at all, in int arithmetic, which wraps silently: 2147483647 + 1 gives
         * -2147483648. Use Math.addExact, or widen to long, when totals can be large.
         */
        @JSONField(name = "teamTransactionAmount")
        private Integer teamTransactionAmount;
        @JSONField(name = "personTransactionAmount")
        private Object personTransactionAmount;
        @JSONField(name = "weekAmount")
        private Integer weekAmount;
        @JSONField(name = "monthAmount")
        private Integer monthAmount;
        @JSONField(name = "dailyAmount")
        private Integer dailyAmount;
        @JSONField(name = "monthTeamAmount")
        private Integer monthTeamAmount;
        /**
         * directPushNum and teamNum are stored as received. Nothing here checks that one is no
         * larger than the other.
         */
        @JSONField(name = "directPushNum")
        private Integer directPushNum;
        @JSONField(name = "recommend")
        private Integer recommend;
        @JSONField(name = "community")
        private Integer community;
        @JSONField(name = "transactionTime")
        private Object transactionTime;
        @JSONField(name = "transactionStatus")
        private Integer transactionStatus;
        @JSONField(name = "teamNum")
        private Integer teamNum;
        @JSONField(name = "certifiedBusinessStatus")
        private Integer certifiedBusinessStatus;
        @JSONField(name = "certifiedBusinessApplyTime")
        private Object certifiedBusinessApplyTime;
        @JSONField(name = "applicationTime")
        private Object applicationTime;
        @JSONField(name = "certifiedBusinessCheckTime")
        private Object certifiedBusinessCheckTime;
        @JSONField(name = "publishAdvertise")
        private Integer publishAdvertise;
        @JSONField(name = "contractNode")
        private Object contractNode;
        @JSONField(name = "job")
        private Object job;
        @JSONField(name = "thisWeekFee")
        private Integer thisWeekFee;
        @JSONField(name = "weekFee")
        private Integer weekFee;
        @JSONField(name = "yesterdayFee")
        private Integer yesterdayFee;
        @JSONField(name = "totalFee")
        private Integer totalFee;
        @JSONField(name = "teamThisWeekFee")
        private Integer teamThisWeekFee;
        @JSONField(name = "teamYesterdayFee")
        private Integer teamYesterdayFee;
        @JSONField(name = "teamTotalFee")
        private Integer teamTotalFee;
        @JSONField(name = "transAmount")
        private Integer transAmount;
        @JSONField(name = "memberYesterdayProfitLossAmount")
        private Integer memberYesterdayProfitLossAmount;
        @JSONField(name = "memberWeekProfitLossAmount")
        private Integer memberWeekProfitLossAmount;
        @JSONField(name = "memberTotalProfitLossAmount")
        private Integer memberTotalProfitLossAmount;
        @JSONField(name = "teamYesterdayProfitLossAmount")
        private Integer teamYesterdayProfitLossAmount;
        @JSONField(name = "teamWeekProfitLossAmount")
        private Integer teamWeekProfitLossAmount;
        @JSONField(name = "teamTotalProfitLossAmount")
        private Integer teamTotalProfitLossAmount;
        @JSONField(name = "ifFixMemberGrade")
        private Integer ifFixMemberGrade;
        /**
         * signInAbility is a Boolean with three states: true, false and null. if
         * (getSignInAbility()) unboxes and throws NullPointerException when the key was missing.
         * Boolean.TRUE.equals(getSignInAbility()) treats null as false.
         */
        @JSONField(name = "signInAbility")
        private Boolean signInAbility;
        @JSONField(name = "todayProfite")
        private Object todayProfite;
        @JSONField(name = "totalProfite")
        private Object totalProfite;
        /**
         * token is Object while tokenExpireSecond is an Integer and tokenExpireTime is Object.
         * None of the three is computed from the others here, so an expiry check must read and
         * convert them itself.
         */
        @JSONField(name = "token")
        private Object token;
        @JSONField(name = "tokenExpireSecond")
        private Integer tokenExpireSecond;
        @JSONField(name = "tokenExpireTime")
        private Object tokenExpireTime;
        /**
         * failCount is only stored, with no increment or limit applied in this class.
         */
        @JSONField(name = "failCount")
        private Integer failCount;
        @JSONField(name = "coinType")
        private Object coinType;
        /**
         * The social-profile fields through website are Object, so each holds a String, JSONObject
         * or other raw value exactly as parsed.
         */
        @JSONField(name = "instagram")
        private Object instagram;
        @JSONField(name = "twitter")
        private Object twitter;
        @JSONField(name = "weibo")
        private Object weibo;
        @JSONField(name = "wechatName")
        private Object wechatName;
        @JSONField(name = "website")
        private Object website;
        /**
         * remark in MemberDTO is Object, while WorksDetails.remark is a String. The same key name
         * therefore needs different handling at the two levels.
         */
        @JSONField(name = "remark")
        private Object remark;
        /**
         * kycStatus, upgradeTime and loginLock are independent. No accessor here changes one when
         * another is set.
         */
        @JSONField(name = "kycStatus")
        private Integer kycStatus;
        @JSONField(name = "upgradeTime")
        private Object upgradeTime;
        @JSONField(name = "loginLock")
        private Integer loginLock;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Object getEnUsername() {
            return enUsername;
        }

        public void setEnUsername(Object enUsername) {
            this.enUsername = enUsername;
        }

        public Object getEncryptEmail() {
            return encryptEmail;
        }

        public void setEncryptEmail(Object encryptEmail) {
            this.encryptEmail = encryptEmail;
        }

        public Object getMargin() {
            return margin;
        }

        public void setMargin(Object margin) {
            this.margin = margin;
        }

        public Object getGoogleKey() {
            return googleKey;
        }

        public void setGoogleKey(Object googleKey) {
            this.googleKey = googleKey;
        }

        public Integer getGoogleState() {
            return googleState;
        }

        public void setGoogleState(Integer googleState) {
            this.googleState = googleState;
        }

        public Object getGoogleDate() {
            return googleDate;
        }

        public void setGoogleDate(Object googleDate) {
            this.googleDate = googleDate;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getEncryptMobilePhone() {
            return encryptMobilePhone;
        }

        public void setEncryptMobilePhone(String encryptMobilePhone) {
            this.encryptMobilePhone = encryptMobilePhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEncryptAddress() {
            return encryptAddress;
        }

        public void setEncryptAddress(String encryptAddress) {
            this.encryptAddress = encryptAddress;
        }

        public Object getPk() {
            return pk;
        }

        public void setPk(Object pk) {
            this.pk = pk;
        }

        public Object getEncryptPk() {
            return encryptPk;
        }

        public void setEncryptPk(Object encryptPk) {
            this.encryptPk = encryptPk;
        }

        /**
         * Returns the nested location reference as stored, or null. Changes made through it affect
         * this MemberDTO because nothing is copied.
         */
        public LocationDTO getLocation() {
            return location;
        }

        public void setLocation(LocationDTO location) {
            this.location = location;
        }

        public Integer getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Integer memberLevel) {
            this.memberLevel = memberLevel;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Integer getTokenExpireSecond() {
            return tokenExpireSecond;
        }

        public void setTokenExpireSecond(Integer tokenExpireSecond) {
            this.tokenExpireSecond = tokenExpireSecond;
        }

        public Object getProhibitWithdrawTime() {
            return prohibitWithdrawTime;
        }

        public void setProhibitWithdrawTime(Object prohibitWithdrawTime) {
            this.prohibitWithdrawTime = prohibitWithdrawTime;
        }

        public Object getTokenExpireTime() {
            return tokenExpireTime;
        }

        public void setTokenExpireTime(Object tokenExpireTime) {
            this.tokenExpireTime = tokenExpireTime;
        }

        public Object getUpgradeTime() {
            return upgradeTime;
        }

        public void setUpgradeTime(Object upgradeTime) {
            this.upgradeTime = upgradeTime;
        }

        public Integer getTransactions() {
            return transactions;
        }

        public void setTransactions(Integer transactions) {
            this.transactions = transactions;
        }

        public Object getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(Object bankInfo) {
            this.bankInfo = bankInfo;
        }

        public Object getAlipay() {
            return alipay;
        }

        public void setAlipay(Object alipay) {
            this.alipay = alipay;
        }

        public Object getWechatPay() {
            return wechatPay;
        }

        public void setWechatPay(Object wechatPay) {
            this.wechatPay = wechatPay;
        }

        public Integer getAppealTimes() {
            return appealTimes;
        }

        public void setAppealTimes(Integer appealTimes) {
            this.appealTimes = appealTimes;
        }

        public Integer getAppealSuccessTimes() {
            return appealSuccessTimes;
        }

        public void setAppealSuccessTimes(Integer appealSuccessTimes) {
            this.appealSuccessTimes = appealSuccessTimes;
        }

        public Object getInviterId() {
            return inviterId;
        }

        public void setInviterId(Object inviterId) {
            this.inviterId = inviterId;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public Integer getFirstLevel() {
            return firstLevel;
        }

        public void setFirstLevel(Integer firstLevel) {
            this.firstLevel = firstLevel;
        }

        public Integer getSecondLevel() {
            return secondLevel;
        }

        public void setSecondLevel(Integer secondLevel) {
            this.secondLevel = secondLevel;
        }

        public Integer getThirdLevel() {
            return thirdLevel;
        }

        public void setThirdLevel(Integer thirdLevel) {
            this.thirdLevel = thirdLevel;
        }

        public CountryDTO getCountry() {
            return country;
        }

        public void setCountry(CountryDTO country) {
            this.country = country;
        }

        public Integer getRealNameStatus() {
            return realNameStatus;
        }

        public void setRealNameStatus(Integer realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public Integer getLoginCount() {
            return loginCount;
        }

        public void setLoginCount(Integer loginCount) {
            this.loginCount = loginCount;
        }

        public Integer getCertifiedBusinessStatus() {
            return certifiedBusinessStatus;
        }

        public void setCertifiedBusinessStatus(Integer certifiedBusinessStatus) {
            this.certifiedBusinessStatus = certifiedBusinessStatus;
        }

        public Object getCertifiedBusinessApplyTime() {
            return certifiedBusinessApplyTime;
        }

        public void setCertifiedBusinessApplyTime(Object certifiedBusinessApplyTime) {
            this.certifiedBusinessApplyTime = certifiedBusinessApplyTime;
        }

        public Object getApplicationTime() {
            return applicationTime;
        }

        public void setApplicationTime(Object applicationTime) {
            this.applicationTime = applicationTime;
        }

        public Object getCertifiedBusinessCheckTime() {
            return certifiedBusinessCheckTime;
        }

        public void setCertifiedBusinessCheckTime(Object certifiedBusinessCheckTime) {
            this.certifiedBusinessCheckTime = certifiedBusinessCheckTime;
        }

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public Integer getPublishAdvertise() {
            return publishAdvertise;
        }

        public void setPublishAdvertise(Integer publishAdvertise) {
            this.publishAdvertise = publishAdvertise;
        }

        public Integer getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(Integer transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        /**
         * The getter is named getSignInAbility rather than isSignInAbility. JavaBeans
         * introspection recognises the "is" prefix only for primitive boolean, so a Boolean
         * property needs a get-prefixed reader to be found as "signInAbility".
         */
        public Boolean getSignInAbility() {
            return signInAbility;
        }

        public void setSignInAbility(Boolean signInAbility) {
            this.signInAbility = signInAbility;
        }

        public Object getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(Object transactionTime) {
            this.transactionTime = transactionTime;
        }

        public Integer getChannelId() {
            return channelId;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public Integer getIsChannel() {
            return isChannel;
        }

        public void setIsChannel(Integer isChannel) {
            this.isChannel = isChannel;
        }

        public Object getChannelVO() {
            return channelVO;
        }

        public void setChannelVO(Object channelVO) {
            this.channelVO = channelVO;
        }

        public Integer getLoginLock() {
            return loginLock;
        }

        public void setLoginLock(Integer loginLock) {
            this.loginLock = loginLock;
        }

        public Integer getIntegration() {
            return integration;
        }

        public void setIntegration(Integer integration) {
            this.integration = integration;
        }

        public Integer getMemberGradeId() {
            return memberGradeId;
        }

        public void setMemberGradeId(Integer memberGradeId) {
            this.memberGradeId = memberGradeId;
        }

        public Integer getKycStatus() {
            return kycStatus;
        }

        public void setKycStatus(Integer kycStatus) {
            this.kycStatus = kycStatus;
        }

        public Integer getGeneralizeTotal() {
            return generalizeTotal;
        }

        public void setGeneralizeTotal(Integer generalizeTotal) {
            this.generalizeTotal = generalizeTotal;
        }

        public Object getInviterParentId() {
            return inviterParentId;
        }

        public void setInviterParentId(Object inviterParentId) {
            this.inviterParentId = inviterParentId;
        }

        public Object getIfNode() {
            return ifNode;
        }

        public void setIfNode(Object ifNode) {
            this.ifNode = ifNode;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public Integer getPlatType() {
            return platType;
        }

        public void setPlatType(Integer platType) {
            this.platType = platType;
        }

        public Integer getIfFixMemberGrade() {
            return ifFixMemberGrade;
        }

        public void setIfFixMemberGrade(Integer ifFixMemberGrade) {
            this.ifFixMemberGrade = ifFixMemberGrade;
        }

        public Object getBindPromotionCode() {
            return bindPromotionCode;
        }

        public void setBindPromotionCode(Object bindPromotionCode) {
            this.bindPromotionCode = bindPromotionCode;
        }

        public Integer getAssignGeneration() {
            return assignGeneration;
        }

        public void setAssignGeneration(Integer assignGeneration) {
            this.assignGeneration = assignGeneration;
        }

        public Integer getValidUser() {
            return validUser;
        }

        public void setValidUser(Integer validUser) {
            this.validUser = validUser;
        }

        public Integer getProhibitInterchange() {
            return prohibitInterchange;
        }

        public void setProhibitInterchange(Integer prohibitInterchange) {
            this.prohibitInterchange = prohibitInterchange;
        }

        public Integer getProhibitWithdraw() {
            return prohibitWithdraw;
        }

        public void setProhibitWithdraw(Integer prohibitWithdraw) {
            this.prohibitWithdraw = prohibitWithdraw;
        }

        public Object getWechatName() {
            return wechatName;
        }

        public void setWechatName(Object wechatName) {
            this.wechatName = wechatName;
        }

        public Object getWebsite() {
            return website;
        }

        public void setWebsite(Object website) {
            this.website = website;
        }

        public Object getInstagram() {
            return instagram;
        }

        public void setInstagram(Object instagram) {
            this.instagram = instagram;
        }

        public Object getTwitter() {
            return twitter;
        }

        public void setTwitter(Object twitter) {
            this.twitter = twitter;
        }

        public Object getWeibo() {
            return weibo;
        }

        public void setWeibo(Object weibo) {
            this.weibo = weibo;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getInstantId() {
            return instantId;
        }

        public void setInstantId(Object instantId) {
            this.instantId = instantId;
        }

        public Object getProxyId() {
            return proxyId;
        }

        public void setProxyId(Object proxyId) {
            this.proxyId = proxyId;
        }

        public Object getContractNode() {
            return contractNode;
        }

        public void setContractNode(Object contractNode) {
            this.contractNode = contractNode;
        }

        public Object getOperate() {
            return operate;
        }

        public void setOperate(Object operate) {
            this.operate = operate;
        }

        public Integer getMemberYesterdayProfitLossAmount() {
            return memberYesterdayProfitLossAmount;
        }

        public void setMemberYesterdayProfitLossAmount(Integer memberYesterdayProfitLossAmount) {
            this.memberYesterdayProfitLossAmount = memberYesterdayProfitLossAmount;
        }

        public Integer getMemberWeekProfitLossAmount() {
            return memberWeekProfitLossAmount;
        }

        public void setMemberWeekProfitLossAmount(Integer memberWeekProfitLossAmount) {
            this.memberWeekProfitLossAmount = memberWeekProfitLossAmount;
        }

        public Integer getMemberTotalProfitLossAmount() {
            return memberTotalProfitLossAmount;
        }

        public void setMemberTotalProfitLossAmount(Integer memberTotalProfitLossAmount) {
            this.memberTotalProfitLossAmount = memberTotalProfitLossAmount;
        }

        public Integer getTeamYesterdayProfitLossAmount() {
            return teamYesterdayProfitLossAmount;
        }

        public void setTeamYesterdayProfitLossAmount(Integer teamYesterdayProfitLossAmount) {
            this.teamYesterdayProfitLossAmount = teamYesterdayProfitLossAmount;
        }

        public Integer getTeamWeekProfitLossAmount() {
            return teamWeekProfitLossAmount;
        }

        public void setTeamWeekProfitLossAmount(Integer teamWeekProfitLossAmount) {
            this.teamWeekProfitLossAmount = teamWeekProfitLossAmount;
        }

        public Integer getTeamTotalProfitLossAmount() {
            return teamTotalProfitLossAmount;
        }

        public void setTeamTotalProfitLossAmount(Integer teamTotalProfitLossAmount) {
            this.teamTotalProfitLossAmount = teamTotalProfitLossAmount;
        }

        public Integer getEthChargeAmount() {
            return ethChargeAmount;
        }

        public void setEthChargeAmount(Integer ethChargeAmount) {
            this.ethChargeAmount = ethChargeAmount;
        }

        public Integer getBtcChargeAmount() {
            return btcChargeAmount;
        }

        public void setBtcChargeAmount(Integer btcChargeAmount) {
            this.btcChargeAmount = btcChargeAmount;
        }

        public Integer getUsdtChargeAmount() {
            return usdtChargeAmount;
        }

        public void setUsdtChargeAmount(Integer usdtChargeAmount) {
            this.usdtChargeAmount = usdtChargeAmount;
        }

        public Object getMemberGradeName() {
            return memberGradeName;
        }

        public void setMemberGradeName(Object memberGradeName) {
            this.memberGradeName = memberGradeName;
        }

        public Object getInviterUsername() {
            return inviterUsername;
        }

        public void setInviterUsername(Object inviterUsername) {
            this.inviterUsername = inviterUsername;
        }

        public Object getInviterMobile() {
            return inviterMobile;
        }

        public void setInviterMobile(Object inviterMobile) {
            this.inviterMobile = inviterMobile;
        }

        public Object getInviterEmail() {
            return inviterEmail;
        }

        public void setInviterEmail(Object inviterEmail) {
            this.inviterEmail = inviterEmail;
        }

        public Integer getYesterdayFee() {
            return yesterdayFee;
        }

        public void setYesterdayFee(Integer yesterdayFee) {
            this.yesterdayFee = yesterdayFee;
        }

        public Integer getThisWeekFee() {
            return thisWeekFee;
        }

        public void setThisWeekFee(Integer thisWeekFee) {
            this.thisWeekFee = thisWeekFee;
        }

        public Integer getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Integer totalFee) {
            this.totalFee = totalFee;
        }

        public Integer getTeamYesterdayFee() {
            return teamYesterdayFee;
        }

        public void setTeamYesterdayFee(Integer teamYesterdayFee) {
            this.teamYesterdayFee = teamYesterdayFee;
        }

        public Integer getTeamThisWeekFee() {
            return teamThisWeekFee;
        }

        public void setTeamThisWeekFee(Integer teamThisWeekFee) {
            this.teamThisWeekFee = teamThisWeekFee;
        }

        public Integer getTeamTotalFee() {
            return teamTotalFee;
        }

        public void setTeamTotalFee(Integer teamTotalFee) {
            this.teamTotalFee = teamTotalFee;
        }

        public Integer getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(Integer transAmount) {
            this.transAmount = transAmount;
        }

        public Integer getDirectPushNum() {
            return directPushNum;
        }

        public void setDirectPushNum(Integer directPushNum) {
            this.directPushNum = directPushNum;
        }

        public Integer getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(Integer teamNum) {
            this.teamNum = teamNum;
        }

        public Integer getTeamTransactionAmount() {
            return teamTransactionAmount;
        }

        public void setTeamTransactionAmount(Integer teamTransactionAmount) {
            this.teamTransactionAmount = teamTransactionAmount;
        }

        public Integer getWeekAmount() {
            return weekAmount;
        }

        public void setWeekAmount(Integer weekAmount) {
            this.weekAmount = weekAmount;
        }

        public Integer getDailyAmount() {
            return dailyAmount;
        }

        public void setDailyAmount(Integer dailyAmount) {
            this.dailyAmount = dailyAmount;
        }

        public Integer getMonthAmount() {
            return monthAmount;
        }

        public void setMonthAmount(Integer monthAmount) {
            this.monthAmount = monthAmount;
        }

        public Integer getMonthTeamAmount() {
            return monthTeamAmount;
        }

        public void setMonthTeamAmount(Integer monthTeamAmount) {
            this.monthTeamAmount = monthTeamAmount;
        }

        public Integer getCommunity() {
            return community;
        }

        public void setCommunity(Integer community) {
            this.community = community;
        }

        public Integer getRecommend() {
            return recommend;
        }

        public void setRecommend(Integer recommend) {
            this.recommend = recommend;
        }

        public MemberDepositRecordMapDTO getMemberDepositRecordMap() {
            return memberDepositRecordMap;
        }

        public void setMemberDepositRecordMap(MemberDepositRecordMapDTO memberDepositRecordMap) {
            this.memberDepositRecordMap = memberDepositRecordMap;
        }

        public MemberWithdrawRecordMapDTO getMemberWithdrawRecordMap() {
            return memberWithdrawRecordMap;
        }

        public void setMemberWithdrawRecordMap(MemberWithdrawRecordMapDTO memberWithdrawRecordMap) {
            this.memberWithdrawRecordMap = memberWithdrawRecordMap;
        }

        public TeamDepositRecordMapDTO getTeamDepositRecordMap() {
            return teamDepositRecordMap;
        }

        public void setTeamDepositRecordMap(TeamDepositRecordMapDTO teamDepositRecordMap) {
            this.teamDepositRecordMap = teamDepositRecordMap;
        }

        public TeamWithdrawRecordMapDTO getTeamWithdrawRecordMap() {
            return teamWithdrawRecordMap;
        }

        public void setTeamWithdrawRecordMap(TeamWithdrawRecordMapDTO teamWithdrawRecordMap) {
            this.teamWithdrawRecordMap = teamWithdrawRecordMap;
        }

        public Object getCoinType() {
            return coinType;
        }

        public void setCoinType(Object coinType) {
            this.coinType = coinType;
        }

        public Object getMemberDepositRecordSum() {
            return memberDepositRecordSum;
        }

        public void setMemberDepositRecordSum(Object memberDepositRecordSum) {
            this.memberDepositRecordSum = memberDepositRecordSum;
        }

        public Object getMemberWithdrawRecordSum() {
            return memberWithdrawRecordSum;
        }

        public void setMemberWithdrawRecordSum(Object memberWithdrawRecordSum) {
            this.memberWithdrawRecordSum = memberWithdrawRecordSum;
        }

        public Object getTeamDepositRecordSum() {
            return teamDepositRecordSum;
        }

        public void setTeamDepositRecordSum(Object teamDepositRecordSum) {
            this.teamDepositRecordSum = teamDepositRecordSum;
        }

        public Object getTeamWithdrawRecordSum() {
            return teamWithdrawRecordSum;
        }

        public void setTeamWithdrawRecordSum(Object teamWithdrawRecordSum) {
            this.teamWithdrawRecordSum = teamWithdrawRecordSum;
        }

        public Object getPersonTransactionAmount() {
            return personTransactionAmount;
        }

        public void setPersonTransactionAmount(Object personTransactionAmount) {
            this.personTransactionAmount = personTransactionAmount;
        }

        public Integer getWeekFee() {
            return weekFee;
        }

        public void setWeekFee(Integer weekFee) {
            this.weekFee = weekFee;
        }

        public Integer getFailCount() {
            return failCount;
        }

        public void setFailCount(Integer failCount) {
            this.failCount = failCount;
        }

        public MemberGradeDTO getMemberGrade() {
            return memberGrade;
        }

        public void setMemberGrade(MemberGradeDTO memberGrade) {
            this.memberGrade = memberGrade;
        }

        public Object getUpAddress() {
            return upAddress;
        }

        public void setUpAddress(Object upAddress) {
            this.upAddress = upAddress;
        }

        public Object getTodayProfite() {
            return todayProfite;
        }

        public void setTodayProfite(Object todayProfite) {
            this.todayProfite = todayProfite;
        }

        public Object getTotalProfite() {
            return totalProfite;
        }

        public void setTotalProfite(Object totalProfite) {
            this.totalProfite = totalProfite;
        }

        public Object getJob() {
            return job;
        }

        public void setJob(Object job) {
            this.job = job;
        }
        /**
         * Declared after the accessors. Field position has no effect on binding, and the
         * annotation still maps the "ifAuthor" key. Being Object, it keeps the raw JSON value.
         */
        @JSONField(name = "ifAuthor")
        private Object ifAuthor;

        public Object getIfAuthor() {
            return ifAuthor;
        }

        public void setIfAuthor(Object ifAuthor) {
            this.ifAuthor = ifAuthor;
        }

        /**
         * Has no fields or accessors, so fastjson can instantiate it, but every key in the
         * matching JSON object is skipped. The same holds for the three holder classes that
         * follow.
         */
        public static class MemberDepositRecordMapDTO {
        }

        public static class MemberWithdrawRecordMapDTO {
        }

        public static class TeamDepositRecordMapDTO {
        }

        public static class TeamWithdrawRecordMapDTO {
        }

        /**
         * A static nested class, so it can be built without a MemberDTO instance. It holds the
         * object under "memberGrade". Rates are mostly Integer, directRate is a Double, and
         * operationRate, maxProfit, algebra and realUAmount are Object with their raw values kept.
         */
        public static class MemberGradeDTO {

            @JSONField(name = "id")
            private Integer id;
            @JSONField(name = "gradeName")
            private String gradeName;
            @JSONField(name = "gradeNameEn")
            private String gradeNameEn;
            @JSONField(name = "gradeCode")
            private String gradeCode;
            /**
             * dayWithdrawCount and withdrawCoinAmount are plain stored Integers. Any limit they
             * express is applied by the code that reads them, not here.
             */
            @JSONField(name = "dayWithdrawCount")
            private Integer dayWithdrawCount;
            @JSONField(name = "withdrawCoinAmount")
            private Integer withdrawCoinAmount;
            @JSONField(name = "realUAmount")
            private Object realUAmount;
            @JSONField(name = "commissionRate")
            private Integer commissionRate;
            @JSONField(name = "fixInvestAmount")
            private Integer fixInvestAmount;
            /**
             * The ten generation rates are separate named fields, not an array. Code that walks
             * all ten must call each getter in turn. Adding an eleventh would mean a new field,
             * annotation, getter and setter.
             */
            @JSONField(name = "oneGenerationRate")
            private Integer oneGenerationRate;
            @JSONField(name = "twoGenerationRate")
            private Integer twoGenerationRate;
            @JSONField(name = "threeGenerationRate")
            private Integer threeGenerationRate;
            @JSONField(name = "fourGenerationRate")
            private Integer fourGenerationRate;
            @JSONField(name = "fiveGenerationRate")
            private Integer fiveGenerationRate;
            @JSONField(name = "sixGenerationRate")
            private Integer sixGenerationRate;
            @JSONField(name = "sevenGenerationRate")
            private Integer sevenGenerationRate;
            @JSONField(name = "eightGenerationRate")
            private Integer eightGenerationRate;
            @JSONField(name = "nineGenerationRate")
            private Integer nineGenerationRate;
            @JSONField(name = "tenGenerationRate")
            private Integer tenGenerationRate;
            @JSONField(name = "teamInvestAmount")
            private Integer teamInvestAmount;
            @JSONField(name = "directNumber")
            private Integer directNumber;
            @JSONField(name = "teamNumber")
            private Integer teamNumber;
            @JSONField(name = "teamRate")
            private Integer teamRate;
            /**
             * directRate is the only Double in this class, and the only field here whose declared
             * type can hold a fractional value. The sibling rates declared as Integer cannot
             * represent a value like 0.5.
             */
            @JSONField(name = "directRate")
            private Double directRate;
            @JSONField(name = "peersNeed")
            private Integer peersNeed;
            /**
             * The fee rates (feeCommissionRate, exchangeFeeRate, otcSellFeeRate, otcBuyFeeRate)
             * are independent Integers. No bounds or defaults are applied, so a missing key yields
             * null, and multiplying with it unboxes and throws.
             */
            @JSONField(name = "feeCommissionRate")
            private Integer feeCommissionRate;
            @JSONField(name = "exchangeFeeRate")
            private Integer exchangeFeeRate;
            @JSONField(name = "otcSellFeeRate")
            private Integer otcSellFeeRate;
            @JSONField(name = "otcBuyFeeRate")
            private Integer otcBuyFeeRate;
            /**
             * operationRate, maxProfit and algebra are Object. A number here can arrive as
             * Integer, Long or BigDecimal depending on the JSON text, so read it through Number
             * rather than casting to one subclass.
             */
            @JSONField(name = "operationRate")
            private Object operationRate;
            @JSONField(name = "maxProfit")
            private Object maxProfit;
            @JSONField(name = "algebra")
            private Object algebra;
            @JSONField(name = "gradeBound")
            private Integer gradeBound;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getGradeNameEn() {
                return gradeNameEn;
            }

            public void setGradeNameEn(String gradeNameEn) {
                this.gradeNameEn = gradeNameEn;
            }

            public String getGradeCode() {
                return gradeCode;
            }

            public void setGradeCode(String gradeCode) {
                this.gradeCode = gradeCode;
            }

            public Integer getWithdrawCoinAmount() {
                return withdrawCoinAmount;
            }

            public void setWithdrawCoinAmount(Integer withdrawCoinAmount) {
                this.withdrawCoinAmount = withdrawCoinAmount;
            }

            public Integer getDayWithdrawCount() {
                return dayWithdrawCount;
            }

            public void setDayWithdrawCount(Integer dayWithdrawCount) {
                this.dayWithdrawCount = dayWithdrawCount;
            }

            public Integer getExchangeFeeRate() {
                return exchangeFeeRate;
            }

            public void setExchangeFeeRate(Integer exchangeFeeRate) {
                this.exchangeFeeRate = exchangeFeeRate;
            }

            public Integer getGradeBound() {
                return gradeBound;
            }

            public void setGradeBound(Integer gradeBound) {
                this.gradeBound = gradeBound;
            }

            public Integer getDirectNumber() {
                return directNumber;
            }

            public void setDirectNumber(Integer directNumber) {
                this.directNumber = directNumber;
            }

            public Integer getTeamNumber() {
                return teamNumber;
            }

            public void setTeamNumber(Integer teamNumber) {
                this.teamNumber = teamNumber;
            }

            public Integer getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(Integer commissionRate) {
                this.commissionRate = commissionRate;
            }

            public Integer getFixInvestAmount() {
                return fixInvestAmount;
            }

            public void setFixInvestAmount(Integer fixInvestAmount) {
                this.fixInvestAmount = fixInvestAmount;
            }

            public Integer getOneGenerationRate() {
                return oneGenerationRate;
            }

            public void setOneGenerationRate(Integer oneGenerationRate) {
                this.oneGenerationRate = oneGenerationRate;
            }

            public Integer getTwoGenerationRate() {
                return twoGenerationRate;
            }

            public void setTwoGenerationRate(Integer twoGenerationRate) {
                this.twoGenerationRate = twoGenerationRate;
            }

            public Integer getThreeGenerationRate() {
                return threeGenerationRate;
            }

            public void setThreeGenerationRate(Integer threeGenerationRate) {
                this.threeGenerationRate = threeGenerationRate;
            }

            public Integer getFourGenerationRate() {
                return fourGenerationRate;
            }

            public void setFourGenerationRate(Integer fourGenerationRate) {
                this.fourGenerationRate = fourGenerationRate;
            }

            public Integer getFiveGenerationRate() {
                return fiveGenerationRate;
            }

            public void setFiveGenerationRate(Integer fiveGenerationRate) {
                this.fiveGenerationRate = fiveGenerationRate;
            }

            public Integer getSixGenerationRate() {
                return sixGenerationRate;
            }

            public void setSixGenerationRate(Integer sixGenerationRate) {
                this.sixGenerationRate = sixGenerationRate;
            }

            public Integer getSevenGenerationRate() {
                return sevenGenerationRate;
            }

            public void setSevenGenerationRate(Integer sevenGenerationRate) {
                this.sevenGenerationRate = sevenGenerationRate;
            }

            public Integer getEightGenerationRate() {
                return eightGenerationRate;
            }

            public void setEightGenerationRate(Integer eightGenerationRate) {
                this.eightGenerationRate = eightGenerationRate;
            }

            public Integer getNineGenerationRate() {
                return nineGenerationRate;
            }

            public void setNineGenerationRate(Integer nineGenerationRate) {
                this.nineGenerationRate = nineGenerationRate;
            }

            public Integer getTenGenerationRate() {
                return tenGenerationRate;
            }

            public void setTenGenerationRate(Integer tenGenerationRate) {
                this.tenGenerationRate = tenGenerationRate;
            }

            public Integer getTeamInvestAmount() {
                return teamInvestAmount;
            }

            public void setTeamInvestAmount(Integer teamInvestAmount) {
                this.teamInvestAmount = teamInvestAmount;
            }

            public Integer getFeeCommissionRate() {
                return feeCommissionRate;
            }

            public void setFeeCommissionRate(Integer feeCommissionRate) {
                this.feeCommissionRate = feeCommissionRate;
            }

            public Integer getPeersNeed() {
                return peersNeed;
            }

            public void setPeersNeed(Integer peersNeed) {
                this.peersNeed = peersNeed;
            }

            public Integer getTeamRate() {
                return teamRate;
            }

            public void setTeamRate(Integer teamRate) {
                this.teamRate = teamRate;
            }

            public Double getDirectRate() {
                return directRate;
            }

            public void setDirectRate(Double directRate) {
                this.directRate = directRate;
            }

            public Integer getOtcBuyFeeRate() {
                return otcBuyFeeRate;
            }

            public void setOtcBuyFeeRate(Integer otcBuyFeeRate) {
                this.otcBuyFeeRate = otcBuyFeeRate;
            }

            public Integer getOtcSellFeeRate() {
                return otcSellFeeRate;
            }

            public void setOtcSellFeeRate(Integer otcSellFeeRate) {
                this.otcSellFeeRate = otcSellFeeRate;
            }

            public Object getOperationRate() {
                return operationRate;
            }

            public void setOperationRate(Object operationRate) {
                this.operationRate = operationRate;
            }

            public Object getMaxProfit() {
                return maxProfit;
            }

            public void setMaxProfit(Object maxProfit) {
                this.maxProfit = maxProfit;
            }

            public Object getAlgebra() {
                return algebra;
            }

            public void setAlgebra(Object algebra) {
                this.algebra = algebra;
            }

            public Object getRealUAmount() {
                return realUAmount;
            }

            public void setRealUAmount(Object realUAmount) {
                this.realUAmount = realUAmount;
            }
        }

        /**
         * Declares no fields, so the JSON content under MemberDTO's "country" key is dropped
         * during parsing and only an empty instance remains.
         */
        public static class CountryDTO {
        }

        /**
         * Holds the object under "location". country is a String, while province, city and
         * district are Object, so those three may hold a String, a number or a nested JSONObject.
         * Convert them with String.valueOf, or check with instanceof, before treating them as
         * text.
         */
        public static class LocationDTO {

            @JSONField(name = "country")
            private String country;
            @JSONField(name = "province")
            private Object province;
            @JSONField(name = "city")
            private Object city;
            @JSONField(name = "district")
            private Object district;

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getDistrict() {
                return district;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }
        }

    }
}
