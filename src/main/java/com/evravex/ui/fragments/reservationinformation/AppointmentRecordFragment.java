/*
 * Lists appointment records for one status, which is given at creation along with a type the
 * adapter uses. Each row can change its status, start a payment or open a chat with the contact.
 * Every list request fetches the whole record set for the status and replaces the list, so
 * refresh, load-more, onResume, onPause and a successful status change all cause the same reload.
 * A successful payment preparation opens WaitReservePayActivity with the returned ids, and a
 * successful author lookup opens ChatActivity with the author's profile fields.
 */
package com.evravex.ui.fragments.reservationinformation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.AppointmentRecordAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ReservationOrder;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.waitreservepay.WaitReservePayActivity;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRecordFragment extends BaseMVPFragment<AppointmentRecordPresenterImpl> implements AppointmentRecordContract.AppointmentRecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These defaults are overwritten from the arguments in initView.
     */
    private String status = "";
    private int type = 0;
    private String orderType = "";
    private int pageNo = 1;
    private int pageSize = 10;

    private AppointmentRecordAdapter adapter;
    /**
     * This is the adapter's backing list, cleared and refilled in place on each successful load.
     */
    private List<AppointmentRecord.PageContentBean.ContentBean> appointmentList = new ArrayList<>();

    public static AppointmentRecordFragment getInstance(String status, int type) {
        AppointmentRecordFragment fragment = new AppointmentRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_record;
    }

    @Override
    protected void loadData() {
        mPresenter.getAppointmentRecord(status);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        type = getArguments().getInt("type");
        mPresenter = new AppointmentRecordPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AppointmentRecordAdapter(getActivity(), appointmentList, type);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new AppointmentRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Long id, int status) {
                // A row with status 2 is sent with type 1, and any other status with type -1. For
                // example, status 2 calls setStatusById(id, 1) and status 0 calls
                // setStatusById(id, -1); a success then reloads the list.
                if (status == 2) {
                    mPresenter.setStatusById(id, 1);
                } else {
                    mPresenter.setStatusById(id, -1);
                }
            }
        });

        adapter.setOnPayItemClickListener(new AppointmentRecordAdapter.OnPayItemClickListener() {
            @Override
            public void onPayItemClick(int position, Long reservationId, Integer isMonth) {
                // isMonth is passed on as payBefore's type argument.
                mPresenter.payBefore(reservationId, isMonth);
            }
        });
        adapter.setOnContactItemClickListener(new AppointmentRecordAdapter.OnContactItemClickListener() {
            @Override
            public void onContactItemClick(int position, Long userId) {
                // The contact's user id goes in as reservationId, with an empty subject.
                mPresenter.getAuthorInfo(userId,"");
            }
        });
    }

    @Override
    public void onError(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The literal "unauthorized" sends the user to login instead of showing a toast. msg must
        // not be null here, or equals throws.
        if (msg.equals("unauthorized")) {
            startLogin();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This repeats the status query, which takes no page number, so it reloads the same
        // records.
        mPresenter.getAppointmentRecord(status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getAppointmentRecord(status);
    }

    /**
     * The null check covers calls made before the views are bound or after unbind. autoRefresh
     * then triggers onRefresh through the listener set in initView.
     */
    public void refresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getAppointmentRecordSuccess(AppointmentRecord appointmentRecord) {
        // The list is replaced rather than appended, because each request returns the whole set
        // for the status.
        appointmentList.clear();
        appointmentList.addAll(appointmentRecord.getPageContent().getContent());
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStatusByIdSuccess(String appointmentRecord) {
        // The list is reloaded so the changed row shows its new status; the returned string is not
        // used.
        mPresenter.getAppointmentRecord(status);
    }

    @Override
    public void payBeforeSuccess(ReservationOrder reservationOrder) {
        // The order's id and orderId become Strings for the pay screen; for example, 15 and 7
        // become "15" and "7". The local type hides the field of the same name.
        String reservationIds = String.valueOf(reservationOrder.getId());
        String type = String.valueOf(reservationOrder.getOrderId());
        WaitReservePayActivity.start(getActivity(), reservationIds, type, true);
    }

    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {
        // The subtitle joins city and job with " · ", so Paris and Designer give "Paris ·
        // Designer". A null on either side prints as "null".
        ChatActivity.start(getActivity(), String.valueOf(authorInfo.getMemberId()), authorInfo.getEnName(), authorInfo.getName(), authorInfo.getAvatar(), authorInfo.getCity() + " · " + authorInfo.getJob(), authorInfo.getIntroduction());
    }

    @Override
    public void getAuthorInfoFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The list reloads on pause as well as on resume.
        mPresenter.getAppointmentRecord(status);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getAppointmentRecord(status);
    }
}
