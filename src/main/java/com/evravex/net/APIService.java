/*
 * Declares the client's HTTP endpoints as a Retrofit interface, where each method maps to exactly
 * one request. The HTTP annotation sets the method and path, the parameter annotations decide
 * where each argument goes, and the return type sets how the reply body is read. Retrofit builds
 * the implementation from these declarations at run time, and each returned Observable sends its
 * request only when it is subscribed. The interface holds no state, so any order between calls is
 * up to the callers. Most methods post form fields; one posts multipart parts, one posts a JSON
 * body and one is a GET.
 */
package com.evravex.net;

import com.alibaba.fastjson.JSONObject;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.ApplyRes;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.Author;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.BindRes;
import com.evravex.bean.BuyRes;
import com.evravex.bean.CharacterBean;
import com.evravex.bean.ChatMessage;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.ContractRecord;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.bean.CustomerService;
import com.evravex.bean.DividendBean;
import com.evravex.bean.EarningsRecord;
import com.evravex.bean.FindPhoneBean;
import com.evravex.bean.Follow;
import com.evravex.bean.FollowRes;
import com.evravex.bean.GetDividend;
import com.evravex.bean.GiftCollect;
import com.evravex.bean.H5Content;
import com.evravex.bean.HelpParent;
import com.evravex.bean.HelpPayBean;
import com.evravex.bean.HelpUserBean;
import com.evravex.bean.InvitationStatusBean;
import com.evravex.bean.MessagePage;
import com.evravex.bean.Notice;
import com.evravex.bean.OrderDetails;
import com.evravex.bean.OwnerCollect;
import com.evravex.bean.PayRecord;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Product;
import com.evravex.bean.ReservationDetails;
import com.evravex.bean.ReservationOrder;
import com.evravex.bean.SaleRecord;
import com.evravex.bean.SaveDividend;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.ShoppingCart;
import com.evravex.bean.SystemHelp;
import com.evravex.bean.TXRecord;
import com.evravex.bean.Topic;
import com.evravex.bean.User;
import com.evravex.bean.UserInfo;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.bean.UserSetting;
import com.evravex.bean.Wallet;
import com.evravex.bean.WithdrawRes;
import com.evravex.bean.Works;
import com.evravex.bean.WorksDetails;
import com.evravex.bean.WxPayBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Paths that start with a slash resolve from the host root, and paths without one resolve relative
 * to the base URL, so the two kinds differ only when the base URL has a path of its own. In form
 * methods a null object argument is left out of the body, while int and long arguments are always
 * sent as decimal text.
 */
public interface APIService {
    /**
     * Each map entry becomes one multipart part named by its key, and its RequestBody supplies the
     * content and media type. Retrofit throws IllegalArgumentException for a null key or value.
     * The reply is read as a single string value.
     */
    @Multipart
    @POST("deposit/common/upload/oss/image")
    Observable<BaseObjectBean<String>> uploadImg(@PartMap Map<String, RequestBody> map);

    /**
     * All six arguments are strings, so any null one is dropped: passing null for username posts
     * only the other five fields.
     */
    @FormUrlEncoded
    @POST("uc/login")
    Observable<BaseObjectBean<User>> login(@Field("phone") String phone, @Field("password") String password, @Field("username") String username, @Field("country") String country, @Field("ticket") String ticket, @Field("randStr") String randStr);

    @POST("uc/loginout")
    Observable<BaseObjectBean<String>> loginOut();

    /**
     * Unlike login, the reply is read as a raw fastjson JSONObject rather than a typed wrapper, so
     * the result is looked up by key.
     */
    @FormUrlEncoded
    @POST("uc/register/phone")
    Observable<JSONObject> register(@Field("phone") String phone, @Field("code") String code, @Field("username") String username, @Field("password") String password, @Field("country") String country, @Field("ticket") String ticket, @Field("randStr") String randStr);

    /**
     * Posts only phone and country, and reads the reply as a raw JSONObject, the same way register
     * does.
     */
    @FormUrlEncoded
    @POST("uc/mobile/code")
    Observable<JSONObject> setVerificationCode(@Field("phone") String phone, @Field("country") String country);

    /**
     * Passes the account and the challenge, validate and seccode strings through unchanged; none
     * of them is checked on the client side.
     */
    @FormUrlEncoded
    @POST("/uc/mobile/reset/code")
    Observable<JSONObject> resetVerificationCode(@Field("account") String account, @Field("challenge") String challenge, @Field("validate") String validate, @Field("seccode") String seccode);

    /**
     * The mode string is posted exactly as given; this code puts no limit on its values.
     */
    @FormUrlEncoded
    @POST("/uc/reset/login/password")
    Observable<JSONObject> resetPassword(@Field("account") String account, @Field("password") String password, @Field("code") String code, @Field("mode") String mode);

    /**
     * A paged list. Both arguments are int, so they are always present: getNotice(1, 20) posts
     * pageNo=1&pageSize=20.
     */
    @FormUrlEncoded
    @POST("/deposit/notice/list")
    Observable<BasePageArrayBean<Notice>> getNotice(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("/uc/ancillary/system/app/version/0")
    Observable<BaseObjectBean<ServerVersion>> getServerVerCode();

    /**
     * memberIds is one string field, so several ids have to be put into that single string before
     * the call.
     */
    @FormUrlEncoded
    @POST("/deposit/notice/messageList")
    Observable<BaseArrayBean<ServerMessage>> getServerMessage(@Field("memberIds") String memberIds);

    /**
     * Both values are primitives and always sent: sequence 1024 with limit 20 posts
     * sequence=1024&limit=20.
     */
    @FormUrlEncoded
    @POST("/uc/queryServiceMsgList")
    Observable<BaseArrayBean<ChatMessage>> getMessageList(@Field("sequence") long sequence, @Field("limit") int limit);

    /**
     * A null title leaves the field out of the body, which is not the same request as posting an
     * empty title.
     */
    @FormUrlEncoded
    @POST("/deposit/announcement/system/help")
    Observable<BaseArrayBean<SystemHelp>> getSystemHelp(@Field("title") String title);

    /**
     * Takes no parameters and is therefore not form-encoded; the reply is read as an array wrapper
     * of HelpParent items.
     */
    @POST("/uc/ancillary/more/help")
    Observable<BaseArrayBean<HelpParent>> getHelpParent();

    /**
     * The server sees the annotation names, not the Java names: msg goes out as content. Renaming
     * a parameter is harmless, but changing an annotation string changes the request.
     */
    @FormUrlEncoded
    @POST("/uc/sendServiceMsg")
    Observable<BaseObjectBean<String>> sendMessage(@Field("content") String msg, @Field("contentImg") String contentImg);

    /**
     * type is forwarded as the caller's string; a null type posts an empty form.
     */
    @FormUrlEncoded
    @POST("/uc/mobile/transaction/code")
    Observable<BaseObjectBean<String>> requestCode(@Field("type") String type);

    /**
     * The Java parameter password is posted under the form name newPassword, together with code.
     */
    @FormUrlEncoded
    @POST("/uc/approve/reset/transaction/password")
    Observable<BaseObjectBean<String>> setPayPassword(@Field("newPassword") String password, @Field("code") String code);

    /**
     * Takes no parameters and returns the current UserInfo inside the object wrapper.
     */
    @POST("/deposit/aon/get/user")
    Observable<BaseObjectBean<UserInfo>> getUserInfo();

    /**
     * USDT is fixed in the path, so this method can only ever ask for that one wallet.
     */
    @POST("uc/asset/wallet/USDT")
    Observable<BaseObjectBean<Wallet>> getWallet();

    /**
     * Takes no parameters; the reply is read as a UserSetting.
     */
    @POST("/uc/approve/security/setting")
    Observable<BaseObjectBean<UserSetting>> getUserSetting();

    /**
     * All eight arguments are strings, so each null one is omitted and the rest are still posted.
     * ifAuthor is sent as whatever text the caller passes, not as a boolean.
     */
    @FormUrlEncoded
    @POST("/uc/member/updateSocial")
    Observable<BaseObjectBean<UserInfo>> editUserInfo(@Field("avatar") String avatar,
                                                      @Field("username") String username,
                                                      @Field("remark") String remark,
                                                      @Field("mobilePhone") String mobilePhone,
                                                      @Field("enUsername") String enUsername,
                                                      @Field("job") String job,
                                                      @Field("city") String city,
                                                      @Field("ifAuthor") String ifAuthor);

    /**
     * Only the paging values are primitives. The seven filters are optional, so getWorks(1, 10,
     * null, null, null, null, null, null, null) posts just pageNo=1&pageSize=10.
     */
    @FormUrlEncoded
    @POST("deposit/nft/productPage")
    Observable<BasePageArrayBean<Works>> getWorks(@Field("pageNo") int pageNo,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("searchData") String searchData,
                                                  @Field("musicianId") String musicianId,
                                                  @Field("followMemberId") String followMemberId,
                                                  @Field("type") String type,
                                                  @Field("isNft") String isNft,
                                                  @Field("status") String status,
                                                  @Field("sellStatus") String sellStatus);

    /**
     * productId is a boxed Long, so a null id leaves out the only field and posts an empty form.
     */
    @FormUrlEncoded
    @POST("deposit/nft/productDetail")
    Observable<BaseObjectBean<WorksDetails>> getWorksDetails(@Field("productId") Long productId);

    /**
     * Uses the same productId field name as getWorksDetails, but reads the reply as a BuyRes.
     */
    @FormUrlEncoded
    @POST("/deposit/nft/productBuy")
    Observable<BaseObjectBean<BuyRes>> worksBuy(@Field("productId") Long productId);

    /**
     * productSkuId is a primitive int, so unlike the optional string filters elsewhere it is
     * always posted; a caller can only choose its value, such as 0.
     */
    @FormUrlEncoded
    @POST("deposit/nft/skuRelevancePage")
    Observable<BasePageArrayBean<ShoppingCart>> getShoppingCart(@Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("productSkuId") int productSkuId);

    /**
     * pageNo and pageSize are always sent, and recordId is dropped when it is null.
     */
    @FormUrlEncoded
    @POST("/deposit/aon/transferRecord")
    Observable<BasePageArrayBean<GiftCollect>> transferRecord(@Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("recordId") String recordId);

    /**
     * Takes no parameters; the reply is read as an array of CustomerService entries.
     */
    @POST("/deposit/announcement/customerService")
    Observable<BaseArrayBean<CustomerService>> getCustomerService();

    /**
     * Looks up a user by a phone string and reads a single UserInfoByPhone.
     */
    @FormUrlEncoded
    @POST("/deposit/aon/get/userByPhone")
    Observable<BaseObjectBean<UserInfoByPhone>> getUserByPhone(@Field("phone") String phone);

    /**
     * The paging ints are always posted, while status and recordId are optional strings that drop
     * out when null.
     */
    @FormUrlEncoded
    @POST("/deposit/aon/ownCardPage")
    Observable<BasePageArrayBean<OwnerCollect>> ownCardPage(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("status") String status, @Field("recordId") String recordId);

    /**
     * Here even the paging values are strings, so unlike getNotice they can be null and then
     * vanish from the body; pass text such as "1" and "20".
     */
    @FormUrlEncoded
    @POST("/deposit/aonTrans/mucOrderList")
    Observable<BasePageArrayBean<OrderDetails>> buyRecordList(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize, @Field("status") String status, @Field("orderType") String orderType);

    /**
     * orderId is a string, and the reply uses the same OrderDetails type that buyRecordList pages
     * through.
     */
    @FormUrlEncoded
    @POST("/deposit/aonTrans/getOrderInfo")
    Observable<BaseObjectBean<OrderDetails>> getOrderInfo(@Field("orderId") String orderId);

    /**
     * Takes no parameters and reads the reply as a raw JSONObject with no wrapper.
     */
    @POST("/deposit/mucnft/getHomeStatisInfo")
    Observable<JSONObject> getHomeStatisInfo();

    /**
     * All four values are strings posted exactly as written: a price of "9.90" goes out as 9.90,
     * with no numeric formatting applied here.
     */
    @FormUrlEncoded
    @POST("/deposit/aonTrans/skuEdit")
    Observable<BaseObjectBean<String>> productOnSale(@Field("buySkuRecordId") String buySkuRecordId, @Field("onMonth") String onMonth, @Field("price") String price, @Field("operType") String operType);

    /**
     * buySkuRecordId is a Long here but a String in productOnSale; both turn into the same decimal
     * text, so 42 is posted as 42 either way.
     */
    @FormUrlEncoded
    @POST("/deposit/aon/transfer")
    Observable<BaseObjectBean<JSONObject>> gift(@Field("buySkuRecordId") Long buySkuRecordId, @Field("transferPhone") String transferPhone, @Field("fundPassword") String fundPassword);

    /**
     * All four fields are strings, and the reply is always read as a WxPayBean, whatever payType
     * is passed.
     */
    @FormUrlEncoded
    @POST("/deposit/pay/pay")
    Observable<BaseObjectBean<WxPayBean>> pay(@Field("recordId") String recordId, @Field("orderType") String orderType, @Field("payType") String payType, @Field("fundPassword") String fundPassword);

    /**
     * The path has no leading slash, so it resolves against the base URL, unlike pay's path; the
     * reply is read as a raw JSONObject.
     */
    @FormUrlEncoded
    @POST("deposit/pay/cancel")
    Observable<JSONObject> cancel(@Field("recordId") String recordId);

    @FormUrlEncoded
    @POST("uc/member/logout")
    Observable<BaseObjectBean<String>> cancellation(@Field("x-auth-token")String token);

//合作领域
    @POST("deposit/member/getCooperationFields")
    Observable<BaseArrayBean<CooperationFieldsBean>> getCooperationFields();
//获取人物标签
    @POST("deposit/member/getCharacters")
    Observable<BaseArrayBean<CharacterBean>> getCharacters();

    /**
     * The two paging ints are always posted, and the six string filters are optional and left out
     * when null.
     */
    @FormUrlEncoded
    @POST("deposit/blMusician/myWorksRecod")
    Observable<BasePageArrayBean<Product>> getProductList(@Field("pageNo") int pageNo,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("memberId") String memberId,
                                                          @Field("ownId") String ownId,
                                                          @Field("sort") String sort,
                                                          @Field("searchData") String searchData,
                                                          @Field("status") String status,
                                                          @Field("sellStatus") String sellStatus);

    /**
     * productId comes before the paging arguments here, so a caller must not assume pageNo is the
     * first argument, as it is in most list methods.
     */
    @FormUrlEncoded
    @POST("/deposit/nft/saleRecordPage")
    Observable<BasePageArrayBean<SaleRecord>> getSaleRecord(@Field("productId") Long productId,
                                                            @Field("pageNo") int pageNo,
                                                            @Field("pageSize") int pageSize);

    /**
     * Posts to the same pageQuery endpoint as getTopic, but without the leading slash, with
     * different fields, and with items read as Author instead of Topic.
     */
    @FormUrlEncoded
    @POST("deposit/blMusician/pageQuery")
    Observable<BasePageArrayBean<Author>> getAuthors(@Field("pageNo") String pageNo,
                                                     @Field("pageSize") String pageSize,
                                                     @Field("name") String name,
                                                     @Field("memberId") String memberId);

    /**
     * Every one of the 30 parameters is a String, so each can be null and is then left out: a
     * search by age alone posts pageNo, pageSize, ageLower and ageUpper. Each lower and upper
     * value is its own field, so one side of a range can be sent alone, and nothing here checks
     * that lower is below upper. Because every argument has the same type, swapping two of them
     * still compiles, so match call sites by position.
     */
    @FormUrlEncoded
    @POST("deposit/blMusician/page")
    Observable<BasePageArrayBean<Author>> getAuthorsByCondition(@Field("pageNo") String pageNo,
                                                                @Field("pageSize") String pageSize,
                                                                @Field("followMemberId") String followMemberId,
                                                                @Field("priceLower") String priceLower,
                                                                @Field("priceUpper") String priceUpper,
                                                                @Field("minTimeLower") String minTimeLower,
                                                                @Field("minTimeUpper") String minTimeUpper,
                                                                @Field("fieldIds") String fieldIds,
                                                                @Field("areaType") String areaType,
                                                                @Field("areaCodes") String areaCodes,
                                                                @Field("areaInfos") String areaInfos,
                                                                @Field("startTime") String startTime,
                                                                @Field("endTime") String endTime,
                                                                @Field("countryType") String countryType,
                                                                @Field("gender") String gender,
                                                                @Field("ageLower") String ageLower,
                                                                @Field("ageUpper") String ageUpper,
                                                                @Field("heightLower") String heightLower,
                                                                @Field("heightUpper") String heightUpper,
                                                                @Field("weightLower") String weightLower,
                                                                @Field("weightUpper") String weightUpper,
                                                                @Field("bustSizeLower") String bustSizeLower,
                                                                @Field("bustSizeUpper") String bustSizeUpper,
                                                                @Field("waistSizeLower") String waistSizeLower,
                                                                @Field("waistSizeUpper") String waistSizeUpper,
                                                                @Field("hipSizeLower") String hipSizeLower,
                                                                @Field("hipSizeUpper") String hipSizeUpper,
                                                                @Field("shoeSizeLower") String shoeSizeLower,
                                                                @Field("shoeSizeUpper") String shoeSizeUpper,
                                                                @Field("characterId") String characterId);

    /**
     * musicianId is a boxed Long; a null value posts an empty form.
     */
    @FormUrlEncoded
    @POST("deposit/nftFocus/focusAuthor")
    Observable<BaseObjectBean<FollowRes>> followAuthor(@Field("musicianId") Long musicianId);

    /**
     * Takes the same musicianId as followAuthor, but reads only a string result rather than a
     * FollowRes.
     */
    @FormUrlEncoded
    @POST("deposit/nftFocus/cancleFoucs")
    Observable<BaseObjectBean<String>> cancelFollowAuthor(@Field("musicianId") Long musicianId);

    /**
     * The paging ints are always sent, and musicianId, memberId and name are optional filters.
     */
    @FormUrlEncoded
    @POST("deposit/nftFocus/foucsPage")
    Observable<BasePageArrayBean<Follow>> myFollowAuthors(@Field("pageNo") int pageNo,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("musicianId") String musicianId,
                                                          @Field("memberId") String memberId,
                                                          @Field("name") String name);

    /**
     * memberId is a string here, even though other member calls take it as a Long; both post the
     * same decimal text.
     */
    @FormUrlEncoded
    @POST("deposit/member/detail/getById")
    Observable<BaseObjectBean<BasicInformationBean>> getBasicInformation(@Field("memberId") String memberId);

    /**
     * provinceCode is posted under the form name given in its annotation, so that name is the one
     * the server receives. The numeric values are boxed, so any null measurement is left out, and
     * a height of 170.5 is posted as 170.5.
     */
    @FormUrlEncoded
    @POST("deposit/member/detail/save")
    Observable<BaseObjectBean<BasicInformationBean>> saveBasicInformation(@Field("memberId") String memberId,
                                                                          @Field("country") String country,
                                                                          @Field("Integer") Integer provinceCode,
                                                                          @Field("gender") Integer gender,
                                                                          @Field("birthday") String birthday,
                                                                          @Field("height") Double height,
                                                                          @Field("weight") Double weight,
                                                                          @Field("bustSize") Double bustSize,
                                                                          @Field("waistSize") Double waistSize,
                                                                          @Field("hipSize") Double hipSize,
                                                                          @Field("shoeSize") Double shoeSize,
                                                                          @Field("characterIds") String characterIds);

    /**
     * Shares its endpoint with getNowCooperation, and this variant also sends year, month and day
     * as three separate strings.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperation/get")
    Observable<BaseObjectBean<CooperationConditionsBean>> getCooperation(@Field("memberId") String memberId, @Field("year") String year, @Field("month") String month, @Field("day") String day);

    /**
     * Same endpoint as getCooperation but posts only memberId, so the three date fields are absent
     * from the body rather than empty.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperation/get")
    Observable<BaseObjectBean<CooperationConditionsBean>> getNowCooperation(@Field("memberId") String memberId);

    /**
     * The Content-Type declared here overrides the caller's RequestBody media type, so the body
     * must already hold JSON text. A null body makes Retrofit throw IllegalArgumentException
     * before any request is sent.
     */
    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST("deposit/member/cooperation/save")
    Observable<BaseObjectBean<JSONObject>> saveCooperation(@Body RequestBody jsonObject);

    /**
     * skuPageSize is an optional string, while pageNo and pageSize are ints that are always
     * posted.
     */
    @FormUrlEncoded
    @POST("/deposit/blMusician/pageQuery")
    Observable<BasePageArrayBean<Topic>> getTopic(@Field("pageNo") int pageNo,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("skuPageSize") String skuPageSize,
                                                  @Field("musicianId") String musicianId,
                                                  @Field("followMemberId") String followMemberId);

    /**
     * code is one string field, and the reply is read as a single AreasDataBean.
     */
    @FormUrlEncoded
    @POST("deposit/member/getAreaAddress")
    Observable<BaseObjectBean<AreasDataBean>> getAreaAddress(@Field("code") String code);

    /**
     * The only GET in this interface. messageId is URL-encoded into the path, so a slash in it
     * becomes %2F instead of a new segment, and a null id makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("/deposit/announcement/{messageId}")
    Observable<BaseObjectBean<H5Content>> getH5Text(@Path("messageId") String messageId);

    /**
     * Takes no parameters and returns a JSONObject inside the object wrapper.
     */
    @POST("/deposit/outUser/withdrawCount")
    Observable<BaseObjectBean<JSONObject>> withdrawCount();

    /**
     * amount is a string, so its text is posted as given, such as "10.50". type is a primitive int
     * and always sent, and the password goes out as jyPassword.
     */
    @FormUrlEncoded
    @POST("/deposit/outUser/withdraw")
    Observable<BaseObjectBean<WithdrawRes>> withdraw(@Field("amount") String amount,
                                                        @Field("type") int type,
                                                        @Field("jyPassword") String jyPassword);

    /**
     * Both paging arguments are ints, so they are always present in the body.
     */
    @FormUrlEncoded
    @POST("deposit/outUser/withdrawRecord")
    Observable<BasePageArrayBean<TXRecord>> getTXRecord(@Field("pageNo") int pageNo,
                                                          @Field("pageSize") int pageSize);

    /**
     * type is an int here but a String in saveBindOutUserInfo; when the string holds digits, both
     * post the same text.
     */
    @FormUrlEncoded
    @POST("deposit/outUser/getBindInfo")
    Observable<BaseObjectBean<BindRes>> getBindInfo(@Field("type") int type);

    /**
     * All four values are strings, so any null one is omitted from the saved binding request.
     */
    @FormUrlEncoded
    @POST("deposit/outUser/saveBindOutUserInfo")
    Observable<BaseObjectBean<BindRes>> saveBindOutUserInfo(@Field("openId") String openId,
                                                              @Field("realName") String realName,
                                                              @Field("image") String image,
                                                              @Field("type") String type);

    /**
     * Takes no parameters and reads a string result inside the object wrapper.
     */
    @POST("/deposit/notice/oneKeyRead")
    Observable<BaseObjectBean<String>> allRead();

    /**
     * Two Java names differ from their form names: weburl is posted as website and content as
     * introduction.
     */
    @FormUrlEncoded
    @POST("/deposit/blMusician/examine")
    Observable<BaseObjectBean<ApplyRes>> apply(@Field("name") String name,
                                               @Field("email") String email,
                                               @Field("website") String weburl,
                                               @Field("introduction") String content,
                                               @Field("socialAccount") String socialAccount);

    /**
     * more is the only field, and the reply is read as a ConditionRes.
     */
    @FormUrlEncoded
    @POST("deposit/blMusician/searchBefore")
    Observable<BaseObjectBean<ConditionRes>> searchBefore(@Field("more") String more);

    /**
     * userName and idCard are posted as plain form fields; the reply is a string in the object
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/deposit/auth/save")
    Observable<BaseObjectBean<String>> authSave(@Field("userName") String userName,
                                                   @Field("idCard") String idCard);

    /**
     * memberId is a Long and ownId a String, and each is left out when null.
     */
    @FormUrlEncoded
    @POST("deposit/blMusician/info")
    Observable<BaseObjectBean<AuthorInfo>> getAuthorInfo(@Field("memberId") Long memberId,
                                                           @Field("ownId") String ownId);

    /**
     * Takes no parameters; the counts arrive as a JSONObject inside the object wrapper, read by
     * key.
     */
    @POST("/deposit/notice/count")
    Observable<BaseObjectBean<JSONObject>> getNoticeCount();

    /**
     * id is a string, and a null id posts an empty form.
     */
    @FormUrlEncoded
    @POST("/deposit/notice/read")
    Observable<BaseObjectBean<String>> read(@Field("id") String id);


    /**
     * Unlike the other record lists, this takes no paging arguments and reads one object wrapper;
     * only status is sent.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/page")
    Observable<BaseObjectBean<AppointmentRecord>> getAppointmentRecord(@Field("status") String status);

    /**
     * id is a boxed Long, and the reply is read as a ReservationDetails.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/getById")
    Observable<BaseObjectBean<ReservationDetails>> getReservationDetails(@Field("id") Long id);

    /**
     * Both arguments are boxed, so a null status drops that field while id is still posted.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/setStatusById")
    Observable<BaseObjectBean<String>> setStatusById(@Field("id") Long id, @Field("status") Integer status);

    /**
     * id and payStatus are boxed, and the reply is read as a ReservationOrder.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/payBefore")
    Observable<BaseObjectBean<ReservationOrder>> payBefore(@Field("id") Long id, @Field("payStatus") Integer payStatus);

    /**
     * status comes before the paging values, and all three are strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationPay/page")
    Observable<BasePageArrayBean<PayRecord>> getPayRecord(@Field("status") String status,
                                                            @Field("pageNo") String pageNo,
                                                            @Field("pageSize") String pageSize);

    /**
     * payId is a string, and the reply uses the same PayRecord type as getPayRecord's items.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationPay/getById")
    Observable<BaseObjectBean<PayRecord>> getPayDetails(@Field("payId") String payId);

    /**
     * The paging values are strings here, so pass text such as "1" rather than numbers.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/helpPay/page")
    Observable<BasePageArrayBean<HelpUserBean>> helpPayUser(@Field("pageNo") String pageNo,
                                                              @Field("pageSize") String pageSize);

    /**
     * Takes the same id and payStatus pair as payBefore, but reads a HelpPayBean.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/helpPay")
    Observable<BaseObjectBean<HelpPayBean>> helpPayDetails(@Field("id") Long id,
                                                             @Field("payStatus") Integer payStatus);

    /**
     * Posts helpPayDetails' id and payStatus plus a memberId; all three are boxed and are left out
     * when null.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/helpPay/toMember")
    Observable<BaseObjectBean<JSONObject>> helpPayToMember(@Field("id") Long id,
                                                             @Field("payStatus") Integer payStatus,
                                                             @Field("memberId") Long memberId);

    /**
     * Sends only the phone string and reads a FindPhoneBean.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/helpPay/findByPhone")
    Observable<BaseObjectBean<FindPhoneBean>> findByPhone(@Field("phone") String phone);


    /**
     * Posts two Long member ids, then ten strings. Times, duration, cost and deposit are strings,
     * so a value such as "2.5" for durationHour goes out exactly as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("deposit/member/cooperationRecord/save")
    Observable<BaseObjectBean<JSONObject>> cooperationSave(@Field("fromMemberId") Long fromMemberId,
                                                             @Field("toMemberId") Long toMemberId,
                                                             @Field("cooperateDate") String cooperateDate,
                                                             @Field("startTime") String startTime,
                                                             @Field("endTime") String endTime,
                                                             @Field("durationHour") String durationHour,
                                                             @Field("areas") String areas,
                                                             @Field("band") String band,
                                                             @Field("content") String content,
                                                             @Field("requirement") String requirement,
                                                             @Field("cost") String cost,
                                                             @Field("deposit") String deposit);

    /**
     * Takes int paging arguments that are always posted, yet reads the reply as a single object
     * wrapper of ContractRecord.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/page")
    Observable<BaseObjectBean<ContractRecord>> getContractRecord(@Field("pageNo") int pageNo,
                                                                   @Field("pageSize") int pageSize);

    /**
     * The paging ints are always sent, and status is an optional string.
     */
    @FormUrlEncoded
    @POST("deposit/member/profitRecord/page")
    Observable<BasePageArrayBean<EarningsRecord>> getEarningsRecord(@Field("pageNo") int pageNo,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("status") String status);

    /**
     * appointId is a boxed Long, and the reply is read as a DividendBean.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/getById")
    Observable<BaseObjectBean<DividendBean>> getDividend(@Field("appointId") Long appointId);

    /**
     * The three rates are boxed Doubles, each posted as decimal text, so 0.1 goes out as 0.1;
     * nothing here checks what they add up to.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/save")
    Observable<BaseObjectBean<SaveDividend>> saveDividend(@Field("fromMemberId") Long fromMemberId,
                                                            @Field("toMemberId") Long toMemberId,
                                                            @Field("platRate") Double platRate,
                                                            @Field("brokerageRate") Double brokerageRate,
                                                            @Field("modelRate") Double modelRate);

    /**
     * Both ids are boxed Longs, and the reply is a plain string result.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/cancel")
    Observable<BaseObjectBean<String>> cancelDividend(@Field("memberId") Long memberId,
                                                        @Field("appointId") Long appointId);


    /**
     * appointId and status are boxed, and the reply is read as an InvitationStatusBean.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/setStatusById")
    Observable<BaseObjectBean<InvitationStatusBean>> setappointRecordStatus(@Field("appointId") Long appointId,
                                                                              @Field("status") Integer status);

    /**
     * Sends only memberId and reads a GetDividend.
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/getCurrent")
    Observable<BaseObjectBean<GetDividend>> getCurrent(@Field("memberId") Long memberId);

    /**
     * Paging values are strings here, such as "1" and "20".
     */
    @FormUrlEncoded
    @POST("deposit/member/appointRecord/messagePage")
    Observable<BasePageArrayBean<MessagePage>> getMessagePage(@Field("pageNo") String pageNo,
                                                                @Field("pageSize") String pageSize);



    /**
     * Paging uses boxed Integers here, unlike the int paging elsewhere, so null values leave those
     * fields out.
     */
    @FormUrlEncoded
    @POST("deposit/member/sampleReels/page")
    Observable<BasePageArrayBean<Portfolio>> portfolio(@Field("memberId") Long memberId,
                                                         @Field("pageNo") Integer pageNo,
                                                         @Field("pageSize") Integer pageSize);

    /**
     * images is an array, so each element is posted as its own image field: {"a","b"} sends
     * image=a&image=b. Null elements are skipped, and a null array drops the field.
     */
    @FormUrlEncoded
    @POST("deposit/member/sampleReels/save")
    Observable<BaseObjectBean<String>> savePortfolio(@Field("memberId") Long memberId,
                                                       @Field("id") Long id,
                                                       @Field("image") String[] images);

    /**
     * Unlike savePortfolio's array, this sends a single image field that holds the whole string.
     */
    @FormUrlEncoded
    @POST("deposit/member/sampleReels/update")
    Observable<BaseObjectBean<JSONObject>> updatePortfolio(@Field("memberId") Long memberId,
                                                             @Field("image") String images);

    /**
     * ids is one string field, so every id being deleted has to be inside that one string.
     */
    @FormUrlEncoded
    @POST("deposit/member/sampleReels/delete")
    Observable<BaseObjectBean<String>> deletePortfolio(@Field("memberId") Long memberId,
                                                         @Field("ids") String ids);
}
