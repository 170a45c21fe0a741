package com.evravex.ui.play;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Product;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.ShoppingCart;
import com.evravex.bean.Works;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 播放页的协议类
 *
 */
public interface PlayContract {
    /**
     * Callbacks made by PlayPresenterImpl. Only getWorks and the conversation query have their own
     * failure callback. Network errors, and non-zero codes for follow and cancel follow, go
     * through BaseView.onError. A non-zero code from the shopping cart, notice count, server
     * message or version request produces no callback at all.
     */
    interface PlayView extends BaseView {
        /**
         * 获取玩家视频成功
         *
         * @param results
         */
        void getWorksSuccess(List<Works> results);

        /**
         * 获取失败
         *
         * @param errorMsg
         */
        void getWorksFailed(String errorMsg);

        /**
         * 关注成功
         *
         * @param msg
         */
        void followAuthorSuccess(String msg);

        /**
         * 取消关注成功
         *
         * @param msg
         */
        void cancelFollowAuthorSuccess(String msg);

        /**
         * 购物车列表成功
         *
         * @param results
         */
        void getShoppingCartSuccess(List<ShoppingCart> results);

        /**
         * 获取消息数量成功
         *
         * @param results
         */
        void getNoticeCountSuccess(JSONObject results);

        /**
         * 获取所有会话成功
         *
         * @param list 会话列表
         */
        void getAllEMConversationSuccess(List<EMConversation> list);

        /**
         * 获取所有会话失败
         *
         * @param errorMsg 错误信息
         */
        void getAllEMConversationFailed(String errorMsg);

        /**
         * 获取系统消息成功
         *
         * @param serverMessages 系统消息列表
         */
        void getServerMessageSuccess(List<ServerMessage> serverMessages);

        /**
         * 版本更新
         *
         * @param results
         */
        void getServerVerCodeSuccess(ServerVersion results);
    }

    /**
     * Requests the view can start. Results come back only through PlayView callbacks, never as
     * return values, and a request started with no attached view is dropped rather than queued.
     */
    interface PlayPresenter {
        /**
         * 获取玩家视频
         *
         * @param pageNo     第几页
         * @param pageSize   每页个数
         * @param categoryId 视频分类ID
         * @param keyword    关键词
         * @param sort       排序方式
         * @param orderBy    排序顺序
         * @param status     视频状态
         * @param startTime  发布时间起
         * @param endTime    发布时间至
         */
        void getWorks(int pageNo, int pageSize, String categoryId, String keyword, String sort, String orderBy, String status, String startTime, String endTime);

        /**
         * 关注作者
         *
         * @param authorId 作者ID
         */
        void followAuthor(Long authorId);

        /**
         * 取消关注作者
         *
         * @param authorId 作者ID
         */
        void cancelFollowAuthor(Long authorId);

        /**
         * 获取购物车列表
         *
         * @param pageNo   当前页
         * @param pageSize 页长度
         * @param queryType     购物车属性
         */
        void getShoppingCart(int pageNo, int pageSize, int queryType);

        /**
         * 查询消息数量
         */
        void getNoticeCount();

        /**
         * 查询当前用户的所有会话
         */
        void getAllEMConversations();

        /**
         * 查询公告信息
         *
         * @param messageType 消息类型
         */
        void getServerMessage(String messageType);
        
        /**
         * 查询软件版本
         */
        void getServerVerCode();
    }

    /**
     * Raw server calls returned as Observables. Callers do the threading and the check of the
     * response code. Paging and filter arguments reach the API as given.
     */
    interface PlayModel {
        /**
         * 获取玩家视频
         *
         * @param pageNo     第几页
         * @param pageSize   每页个数
         * @param categoryId 视频分类ID
         * @param keyword    关键词
         * @param sort       排序方式
         * @param orderBy    排序顺序
         * @param status     视频状态
         * @param startTime  发布时间起
         * @param endTime    发布时间至
         */
        Observable<BasePageArrayBean<Works>> getWorks(int pageNo, int pageSize, String categoryId, String keyword, String sort, String orderBy, String status, String startTime, String endTime);

        /**
         * 获取购物车列表
         *
         * @param pageNo   当前页
         * @param pageSize 页长度
         * @param queryType     购物车属性
         */
        Observable<BasePageArrayBean<ShoppingCart>> getShoppingCart(int pageNo, int pageSize, int queryType);

        /**
         * 商品列表
         *
         * @param pageNo       当前页
         * @param pageSize     页数
         * @param categoryId   类别id
         * @param productStyle 商品类型
         * @param keyword      查询关键字
         * @param sort         排序方式
         * @param orderBy      排序顺序
         * @param productLabel 商品标签
         */
        Observable<BasePageArrayBean<Product>> getProductList(int pageNo, int pageSize, String categoryId, String productStyle, String keyword, String sort, String orderBy, String productLabel);

        /**
         * 检查版本
         */
        Observable<BaseObjectBean<ServerVersion>> getServerVerCode();
    }
}
