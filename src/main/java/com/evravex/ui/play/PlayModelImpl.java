package com.evravex.ui.play;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Product;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.ShoppingCart;
import com.evravex.bean.Works;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Delegates every call to RetrofitClient's API with the arguments unchanged, so any default for an
 * absent filter is decided by the server.
 */
public class PlayModelImpl implements PlayContract.PlayModel {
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
    @Override
    public Observable<BasePageArrayBean<Works>> getWorks(int pageNo, int pageSize, String categoryId, String keyword, String sort, String orderBy, String status, String startTime, String endTime) {
        // Retrofit's RxJava Observables are cold: no request is sent until a subscriber attaches.
        return RetrofitClient.getInstance().getApi().getWorks(pageNo, pageSize, categoryId, keyword, sort, orderBy, status, startTime, endTime);
    }

    /**
     * 获取购物车列表
     *
     * @param pageNo   当前页
     * @param pageSize 页长度
     * @param queryType     购物车属性
     */
    @Override
    public Observable<BasePageArrayBean<ShoppingCart>> getShoppingCart(int pageNo, int pageSize, int queryType) {
        return RetrofitClient.getInstance().getApi().getShoppingCart(pageNo, pageSize, queryType);
    }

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
    @Override
    public Observable<BasePageArrayBean<Product>> getProductList(int pageNo, int pageSize, String categoryId, String productStyle, String keyword, String sort, String orderBy, String productLabel) {
        return RetrofitClient.getInstance().getApi().getProductList(pageNo, pageSize, categoryId, productStyle, keyword, sort, orderBy, productLabel);

    }

    /**
     * 检查版本
     */
    @Override
    public Observable<BaseObjectBean<ServerVersion>> getServerVerCode() {
        return RetrofitClient.getInstance().getApi().getServerVerCode();
    }
}
