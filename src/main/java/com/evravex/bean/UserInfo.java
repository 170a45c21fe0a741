/*
 * Holds one user account's data as a mutable JavaBean. It covers identity and login details,
 * contact values each paired with an encrypt-prefixed counterpart, session token fields, payment
 * handles, invitation links, member grade, per-period amounts and fees, and authenticator state.
 * Callers fill it through setters and read it back through getters, and no method validates a
 * field or links one field to another. A few getters replace a stored value that
 * StringUtils.isEmpty reports empty with fixed display text, so what is read back can differ from
 * what was set. Location and country details live in two nested static classes that are
 * Serializable like the outer class.
 */
package com.evravex.bean;

import com.evravex.utils.StringUtils;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, Integer, Boolean or one of the two nested
 * Serializable types, so standard Java serialization can write a whole instance including its
 * nested location and country objects.
 */
public class UserInfo implements Serializable {

    /**
     * Held as a wrapper Integer, so it is null until set; as with every Integer and Boolean field
     * here, unboxing a null getter result into a primitive throws NullPointerException at the
     * caller.
     */
    private Integer id;
    private String username;
    /**
     * Read only through getEnUsername, which swaps an empty value for placeholder text while the
     * field itself keeps exactly what was set.
     */
    private String enUsername;
    private String realName;
    private String idNumber;
    private String email;
    /**
     * Kept beside email, and nothing in this class derives one from the other, so a caller that
     * sets one must set the other if both are to agree; the mobile phone, address and pk pairs
     * work the same way.
     */
    private String encryptEmail;
    private String mobilePhone;
    private String encryptMobilePhone;
    /**
     * Stored as a plain String next to encryptPk, and the bean converts in neither direction, so
     * each holds whatever the caller last set.
     */
    private String pk;
    private String encryptPk;
    /**
     * Nested holder whose country and city getters add their own placeholders; the getter hands
     * back this same reference, so changes made through it show up in this user object.
     */
    private LocationDTO location;
    /**
     * memberLevel, memberGradeId and memberGradeName each hold grade data on their own, and
     * setting one does not update the others.
     */
    private Integer memberLevel;
    private Integer status;
    /**
     * Times are kept as Strings with no parsing or format check, so any ordering or comparison
     * must be done by the caller after parsing.
     */
    private String registrationTime;
    private String lastLoginTime;
    /**
     * token, tokenExpireSecond and tokenExpireTime are set independently, and nothing here
     * recomputes the expiry time from the seconds value, so a caller that changes one must update
     * the others itself.
     */
    private String token;
    private Integer tokenExpireSecond;
    private String tokenExpireTime;
    private String bankInfo;
    private String alipay;
    private String wechatPay;
    private Integer appealTimes;
    private Integer appealSuccessTimes;
    private String inviterId;
    private String promotionCode;
    /**
     * The three level counts are separate Integers with no total kept or checked, so any sum
     * across them is left to callers.
     */
    private Integer firstLevel;
    private Integer secondLevel;
    private Integer thirdLevel;
    /**
     * Structured country record, separate from the country String inside location; no code keeps
     * the two in agreement.
     */
    private CountryDTO country;
    private String realNameStatus;
    /**
     * loginCount and failCount are plain Integers that the bean never increments, so counting is
     * done by whatever code calls the setters.
     */
    private Integer loginCount;
    private String avatar;
    private Integer publishAdvertise;
    private Integer transactionStatus;
    /**
     * A Boolean wrapper, so it has three states: true, false, and null when never set.
     */
    private Boolean signInAbility;
    private Integer channelId;
    private Integer isChannel;
    private Integer loginLock;
    private Integer integration;
    private Integer memberGradeId;
    /**
     * kycStatus is numeric while realNameStatus is a String, and the class does not tie the two
     * together.
     */
    private Integer kycStatus;
    private Integer generalizeTotal;
    /**
     * Inviter ids are Strings although this user's own id is an Integer, so comparing them needs a
     * conversion by the caller.
     */
    private String inviterParentId;
    private String ifNode;
    private Integer userType;
    private Integer platType;
    private Integer ifFixMemberGrade;
    private String bindPromotionCode;
    private Integer assignGeneration;
    private Integer validUser;
    private Integer prohibitInterchange;
    private Integer prohibitWithdraw;
    private String wechatName;
    private String website;
    private String instagram;
    private String twitter;
    private String weibo;
    /**
     * Read through getRemark, which shows a fixed introduction placeholder instead of an empty
     * value.
     */
    private String remark;
    private String instantId;
    private String proxyId;
    private String contractNode;
    private String operate;
    /**
     * The profit, loss, charge, fee and amount figures from here down are Integers, so they hold
     * whole numbers only and may be negative; the profit fields further down and margin are
     * Strings instead.
     */
    private Integer memberYesterdayProfitLossAmount;
    private Integer memberWeekProfitLossAmount;
    private Integer memberTotalProfitLossAmount;
    private Integer teamYesterdayProfitLossAmount;
    private Integer teamWeekProfitLossAmount;
    private Integer teamTotalProfitLossAmount;
    private Integer ethChargeAmount;
    private Integer btcChargeAmount;
    private Integer usdtChargeAmount;
    private String memberGradeName;
    private String inviterUsername;
    private String inviterMobile;
    private String inviterEmail;
    private Integer yesterdayFee;
    private Integer thisWeekFee;
    private Integer totalFee;
    private Integer teamYesterdayFee;
    private Integer teamThisWeekFee;
    private Integer teamTotalFee;
    private Integer transAmount;
    private Integer teamTransactionAmount;
    private Integer weekAmount;
    private Integer dailyAmount;
    private Integer monthAmount;
    private Integer monthTeamAmount;
    private Integer community;
    private Integer recommend;
    private Integer weekFee;
    private Integer failCount;
    private String upAddress;
    /**
     * Profit figures kept as text, unlike the Integer amounts above, so arithmetic on them needs
     * parsing first.
     */
    private String todayProfite;
    private String totalProfite;
    private String job;
    private String ifAuthor;
    /**
     * googleKey, googleState and googleDate are plain values with no link between them, and
     * googleDate is a String like the other time fields.
     */
    private String googleKey;
    private Integer googleState;
    private String googleDate;
    private String margin;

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

    public String getEnUsername() {
        // Returns a fixed Chinese placeholder meaning "no English nickname yet" whenever
        // StringUtils.isEmpty reports the stored value empty, and otherwise returns the stored
        // value unchanged. For example, storing a value that check treats as empty and reading it
        // back gives the placeholder, not what was set, so this getter cannot show whether a
        // nickname was stored.
        return StringUtils.isEmpty(enUsername)?"暂无英文昵称":enUsername;
    }

    public void setEnUsername(String enUsername) {
        this.enUsername = enUsername;
    }

    public String getEncryptEmail() {
        return encryptEmail;
    }

    public void setEncryptEmail(String encryptEmail) {
        this.encryptEmail = encryptEmail;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    public Integer getGoogleState() {
        return googleState;
    }

    public void setGoogleState(Integer googleState) {
        this.googleState = googleState;
    }

    public String getGoogleDate() {
        return googleDate;
    }

    public void setGoogleDate(String googleDate) {
        this.googleDate = googleDate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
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

    /**
     * Declared mid-class, but no field here has an initializer, so position changes nothing and
     * both fields start as null.
     */
    private String address;
    private String encryptAddress;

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

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getEncryptPk() {
        return encryptPk;
    }

    public void setEncryptPk(String encryptPk) {
        this.encryptPk = encryptPk;
    }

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

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getTokenExpireSecond() {
        return tokenExpireSecond;
    }

    public void setTokenExpireSecond(Integer tokenExpireSecond) {
        this.tokenExpireSecond = tokenExpireSecond;
    }

    /**
     * Reads prohibitWithdrawTime, which is declared just below; Java lets method bodies use fields
     * declared later in the class.
     */
    public String getProhibitWithdrawTime() {
        return prohibitWithdrawTime;
    }

    public void setProhibitWithdrawTime(String prohibitWithdrawTime) {
        this.prohibitWithdrawTime = prohibitWithdrawTime;
    }

    /**
     * Paired by name with the prohibitWithdraw flag, but neither setter touches the other, so
     * clearing the flag leaves this time in place.
     */
    private String prohibitWithdrawTime;

    public String getTokenExpireTime() {
        return tokenExpireTime;
    }

    public void setTokenExpireTime(String tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    /**
     * upgradeTime is a String like the other times and transactions is an Integer count; both are
     * declared between accessors and start as null.
     */
    private String upgradeTime;
    private Integer transactions;

    public String getUpgradeTime() {
        return upgradeTime;
    }

    public void setUpgradeTime(String upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    public Integer getTransactions() {
        return transactions;
    }

    public void setTransactions(Integer transactions) {
        this.transactions = transactions;
    }

    /**
     * Payment details are single Strings with no inner structure imposed here, so any format
     * inside them is the caller's concern.
     */
    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(String wechatPay) {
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

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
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

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public Integer getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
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
     * May return null when never set; Boolean.TRUE.equals on the result treats null as false
     * without an unboxing exception.
     */
    public Boolean getSignInAbility() {
        return signInAbility;
    }

    public void setSignInAbility(Boolean signInAbility) {
        this.signInAbility = signInAbility;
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

    public String getInviterParentId() {
        return inviterParentId;
    }

    public void setInviterParentId(String inviterParentId) {
        this.inviterParentId = inviterParentId;
    }

    public String getIfNode() {
        return ifNode;
    }

    public void setIfNode(String ifNode) {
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

    public String getBindPromotionCode() {
        return bindPromotionCode;
    }

    public void setBindPromotionCode(String bindPromotionCode) {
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

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    /**
     * Returns a fixed Chinese placeholder, an introduction label followed by "none yet", when
     * StringUtils.isEmpty reports the stored remark empty; otherwise it returns the stored text
     * unchanged.
     */
    public String getRemark() {
        return StringUtils.isEmpty(remark)?"简介:暂无简介":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInstantId() {
        return instantId;
    }

    public void setInstantId(String instantId) {
        this.instantId = instantId;
    }

    public String getProxyId() {
        return proxyId;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public String getContractNode() {
        return contractNode;
    }

    public void setContractNode(String contractNode) {
        this.contractNode = contractNode;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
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

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    public String getInviterUsername() {
        return inviterUsername;
    }

    public void setInviterUsername(String inviterUsername) {
        this.inviterUsername = inviterUsername;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public void setInviterMobile(String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }

    public String getInviterEmail() {
        return inviterEmail;
    }

    public void setInviterEmail(String inviterEmail) {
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

    /**
     * directPushNum and teamNum are read from fields declared near the end of the class; both are
     * Integers that stay null until set.
     */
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

    public String getUpAddress() {
        return upAddress;
    }

    public void setUpAddress(String upAddress) {
        this.upAddress = upAddress;
    }

    public String getTodayProfite() {
        return todayProfite;
    }

    public void setTodayProfite(String todayProfite) {
        this.todayProfite = todayProfite;
    }

    public String getTotalProfite() {
        return totalProfite;
    }

    public void setTotalProfite(String totalProfite) {
        this.totalProfite = totalProfite;
    }

    public String getJob() {
        // Defaults the same way as getEnUsername, here with a placeholder meaning "no occupation
        // yet", while setJob still stores exactly what it receives.
        return StringUtils.isEmpty(job)?"暂无职业":job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getIfAuthor() {
        // Unlike the other defaulting getters, the substitute is the empty string rather than
        // display text, so every value StringUtils.isEmpty reports empty comes back as the same
        // empty string.
        return StringUtils.isEmpty(ifAuthor)?"":ifAuthor;
    }

    public void setIfAuthor(String ifAuthor) {
        this.ifAuthor = ifAuthor;
    }

    /**
     * Declared after the accessors that use them; the order has no effect because there are no
     * initializers.
     */
    private Integer directPushNum;
    private Integer teamNum;

    /**
     * Static nested, so it holds no reference to a UserInfo and can be built on its own; it is
     * Serializable because serializing a UserInfo with a non-null location writes this object too.
     */
    public static class LocationDTO implements Serializable {

        private String country;
        private String province;
        private String city;
        private String district;

        public String getCountry() {
            // Shares its placeholder text with getCity, a Chinese phrase meaning "no city yet",
            // and returns it whenever StringUtils.isEmpty reports the stored country empty.
            return StringUtils.isEmpty(country)?"暂无城市":country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            // Province and district have no default, so these getters return whatever was set,
            // including null.
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            // City falls back to the placeholder, and this class offers no way to read the raw
            // empty value back, so a caller checking for a missing city has to compare against
            // that text.
            return StringUtils.isEmpty(city)?"暂无城市":city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    /**
     * Static nested country record in which every getter returns the stored value unchanged, null
     * included; it is Serializable for the same reason as LocationDTO.
     */
    public static class CountryDTO implements Serializable {

        /**
         * zhName and enName are separate fields, with no fallback from one to the other when
         * either is missing.
         */
        private String zhName;
        private String enName;
        private String areaCode;
        private String language;
        private String localCurrency;
        /**
         * An Integer wrapper, so null when unset; nothing in this class uses it to order
         * CountryDTO instances.
         */
        private Integer sort;

        public String getZhName() {
            return zhName;
        }

        public void setZhName(String zhName) {
            this.zhName = zhName;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLocalCurrency() {
            return localCurrency;
        }

        public void setLocalCurrency(String localCurrency) {
            this.localCurrency = localCurrency;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }
}
