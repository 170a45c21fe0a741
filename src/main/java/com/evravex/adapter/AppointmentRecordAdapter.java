/*
 * Lists appointment records, one row per ContentBean, in two modes chosen by the constructor's
 * type. When type is 1, rows show modelLayout with reject and agree buttons for pending requests.
 * Any other type shows userLayout, plus an instructions row naming the help-pay member when there
 * is one. onBindViewHolder formats times, cost and area, maps status and pay status to labels, and
 * decides which action views appear. Taps either open screens directly (details, chat,
 * PayMeActivity) or call one of three owner-set listeners with the row position and the record's
 * id or member id.
 */
package com.evravex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.ConversationMessage;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.payme.PayMeActivity;
import com.evravex.ui.reservedetails.ReservationDetailsActivity;
import com.evravex.utils.SPUtils;

import java.util.List;

public class AppointmentRecordAdapter extends RecyclerView.Adapter<AppointmentRecordAdapter.AppointmentRecordViewHolder> {

    private Context context;
    private List<AppointmentRecord.PageContentBean.ContentBean> appointmentRecordList;
    /**
     * The display mode is fixed for the adapter's life: 1 selects modelLayout and the pay-stage
     * status labels, and any other value selects userLayout.
     */
    private int type;
    //自定义接口，用于回调按钮点击事件

    OnItemClickListener onItemClickListener;
    /**
     * Each of the three listener fields stays null until its setter is called, and the matching
     * taps do nothing until then.
     */
    OnPayItemClickListener onPayItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPayItemClickListener(OnPayItemClickListener onPayItemClickListener) {
        this.onPayItemClickListener = onPayItemClickListener;
    }

    OnContactItemClickListener onContactItemClickListener;

    public void setOnContactItemClickListener(OnContactItemClickListener onContactItemClickListener) {
        this.onContactItemClickListener = onContactItemClickListener;
    }

    //点击事件回调的接口
    public interface OnItemClickListener {

        /**
         * type is 1 for reject_application and 2 for agree_apply; id is the record id.
         */
        void onItemClick(int position, Long id, int type);

    }

    //点击事件回调的接口
    public interface OnPayItemClickListener {
        /**
         * pay is the record's pay status, passed unchanged. The button that calls this is visible
         * only while the pay status is 0 or 1, so the callback can tell the deposit stage from the
         * balance stage.
         */
        void onPayItemClick(int position, Long id, Integer pay);
    }


    public interface OnContactItemClickListener {
        /**
         * id here is the record's member id, not the record id.
         */
        void onContactItemClick(int position, Long id);
    }

    /**
     * Keeps a reference to the caller's list, so the caller updates it and then notifies the
     * adapter.
     */
    public AppointmentRecordAdapter(Context context, List<AppointmentRecord.PageContentBean.ContentBean>
            appointmentRecordList, int type) {
        this.context = context;
        this.type = type;
        this.appointmentRecordList = appointmentRecordList;
    }

    @NonNull
    @Override
    public AppointmentRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppointmentRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_appointment_record_item, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull AppointmentRecordViewHolder holder, int position) {
        // The click handlers below capture this record, so the ids they send belong to the record
        // bound here. The position they send is read at tap time.
        AppointmentRecord.PageContentBean.ContentBean appointmentRecord = appointmentRecordList.get(holder.getAdapterPosition());
        Glide.with(context).load(appointmentRecord.getAvatar()).into(holder.orderNftIv);
        // Only the dashes change, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy/MM/dd HH:mm:ss".
        holder.orderTimeTv.setText("时间：" + appointmentRecord.getCreateTime().replace("-", "/"));
        holder.nftNameTv.setText(appointmentRecord.getEnName() + " " + appointmentRecord.getName());
        holder.priceTv.setText("总费用：" + appointmentRecord.getCost() + "元");
        // The start time keeps its date and drops the seconds. The end time keeps only the part
        // from its first space, space included, to its last colon. For example, "yyyy-MM-dd
        // 09:00:00" and "yyyy-MM-dd 11:30:00" give "yyyy-MM-dd 09:00- 11:30". A time without a
        // colon makes substring throw, and nothing here catches it.
        String data = appointmentRecord.getStartTime().substring(0, appointmentRecord.getStartTime().lastIndexOf(":")) + "-" + appointmentRecord.getEndTime().substring(appointmentRecord.getEndTime().indexOf(" "), appointmentRecord.getEndTime().lastIndexOf(":"));
        holder.timeTv.setText("预约时间：" + data);
        // Every dash is removed, so the area's parts are joined with no separator.
        holder.addressTv.setText("地点：" + appointmentRecord.getAreas().replace("-", ""));

        // Status codes are 0 for waiting, 1 for approved and -1 for rejected; any other value
        // shows the done text.
        if (appointmentRecord.getStatus().equals(0)) {
            holder.statusTv.setText(context.getResources().getString(R.string.waiting_confirmation));
        } else if (appointmentRecord.getStatus().equals(1)) {
            // Only type 1 splits approved records by pay stage. The other mode shows the plain
            // approved text whatever the pay status.
            if (type == 1) {
                // Pay statuses other than 0 and 1 show the plain approved text.
                if (appointmentRecord.getPayStatus().equals(0)) {
                    holder.statusTv.setText("已同意，未支付订金");
                } else if (appointmentRecord.getPayStatus().equals(1)) {
                    holder.statusTv.setText("已同意，未支付尾款");
                } else {
                    holder.statusTv.setText(context.getResources().getString(R.string.approved));
                }

            } else {
                holder.statusTv.setText(context.getResources().getString(R.string.approved));
            }
        } else if (appointmentRecord.getStatus().equals(-1)) {
            holder.statusTv.setText(context.getResources().getString(R.string.rejected));
        } else {
            holder.statusTv.setText(context.getResources().getString(R.string.done));
        }

        // The name set earlier is replaced here: type 1 shows only the name, and the other mode
        // shows the English name, a space, then the name. Each visibility is set both ways because
        // holders are recycled.
        if (type == 1) {
            holder.nftNameTv.setText(appointmentRecord.getName());
            holder.userLayout.setVisibility(View.GONE);
            holder.modelLayout.setVisibility(View.VISIBLE);
            holder.instructionsLayout.setVisibility(View.GONE);
            // Reject and agree appear only while the request is pending (status 0).
            if (appointmentRecord.getStatus().equals(0)) {
                holder.reject_application.setVisibility(View.VISIBLE);
                holder.agree_apply.setVisibility(View.VISIBLE);
            } else {
                holder.reject_application.setVisibility(View.GONE);
                holder.agree_apply.setVisibility(View.GONE);
            }

        } else {
            holder.nftNameTv.setText(appointmentRecord.getEnName() + " " + appointmentRecord.getName());
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.modelLayout.setVisibility(View.GONE);
            // A non-null help-pay name fills userNameTv and shows the instructions row. A null
            // name only hides the row, so userNameTv keeps its old text while hidden.
            if (appointmentRecord.getHelpPayFromName() != null) {
                holder.userNameTv.setText(appointmentRecord.getHelpPayFromName());
                holder.instructionsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.instructionsLayout.setVisibility(View.GONE);
            }

        }

        // Pay and find_friend actions exist only for approved records. payMoneyTv reads as the
        // deposit button for pay status 0 and the balance button for 1, and is hidden for any
        // other value, such as 2.
        if (appointmentRecord.getStatus().equals(1)) {
            holder.payMoneyTv.setVisibility(View.VISIBLE);
            if (appointmentRecord.getPayStatus().equals(0)) {
                holder.payMoneyTv.setText("支付订金");
            } else if (appointmentRecord.getPayStatus().equals(1)) {
                holder.payMoneyTv.setText("支付尾款");
            } else {
                holder.payMoneyTv.setVisibility(View.GONE);
            }
            // find_friend needs both isIfAppoint() to be true and a stored "ifAuthor" value of
            // "2"; if either fails, it is hidden.
            if (appointmentRecord.isIfAppoint()) {
                if (SPUtils.getStringValue("ifAuthor").equals("2")) {
                    holder.find_friend.setVisibility(View.VISIBLE);
                } else {
                    holder.find_friend.setVisibility(View.GONE);
                }
            } else {
                holder.find_friend.setVisibility(View.GONE);
            }
        } else {
            holder.payMoneyTv.setVisibility(View.GONE);
            holder.find_friend.setVisibility(View.GONE);
        }


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Opens the details screen directly with the record id, without going through a listener.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReservationDetailsActivity.start(context, appointmentRecord.getId());
            }
        });

        // contact_model passes the member id to the owner's listener. contact_user below builds
        // the chat target itself from the member id as a string, the avatar and both names, then
        // opens ChatActivity.
        holder.contact_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContactItemClickListener != null) {
                    onContactItemClickListener.onContactItemClick(holder.getAdapterPosition(), appointmentRecord.getMemberId());

                }

            }
        });
        holder.contact_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConversationMessage conversationMessage = new ConversationMessage();
                conversationMessage.setMemberId(String.valueOf(appointmentRecord.getMemberId()));
                conversationMessage.setAvatar(appointmentRecord.getAvatar());
                conversationMessage.setEnUsername(appointmentRecord.getEnName());
                conversationMessage.setUsername(appointmentRecord.getName());
                ChatActivity.start(context, conversationMessage);

            }
        });

        holder.find_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payType becomes 1 only when the pay status is 1. A status of 0 or any other
                // value gives 0; for example, 2 maps to 0.
                int payType = 0;
                if (!appointmentRecord.getPayStatus().equals(0)) {
                    if (appointmentRecord.getPayStatus().equals(1)) {
                        payType = 1;
                    }
                }
                PayMeActivity.start(context,
                        appointmentRecord.getId(),
                        payType);
            }
        });


        // The raw pay status goes to the listener, unlike find_friend, which maps it first.
        holder.payMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPayItemClickListener != null) {
                    onPayItemClickListener.onPayItemClick(holder.getAdapterPosition(),
                            appointmentRecord.getId(), appointmentRecord.getPayStatus());
                }

            }
        });

        // Reject and agree share onItemClickListener, and only the last argument tells them apart.
        holder.reject_application.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(),
                            appointmentRecord.getId(), 1);
                }
            }
        });

        holder.agree_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(),
                            appointmentRecord.getId(), 2);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per record, with no header row or index offset.
        return appointmentRecordList.size();
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * all nineteen when the holder is built.
     */
    class AppointmentRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.orderNftIv)
        ImageView orderNftIv;
        @BindView(R.id.nftNameTv)
        TextView nftNameTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.orderTimeTv)
        TextView orderTimeTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.viewDetails)
        TextView viewDetails;
        @BindView(R.id.contact_model)
        TextView contact_model;
        @BindView(R.id.find_friend)
        TextView find_friend;
        @BindView(R.id.payMoneyTv)
        TextView payMoneyTv;
        @BindView(R.id.contact_user)
        TextView contact_user;
        @BindView(R.id.reject_application)
        TextView reject_application;
        @BindView(R.id.agree_apply)
        TextView agree_apply;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.userLayout)
        LinearLayout userLayout;
        @BindView(R.id.modelLayout)
        LinearLayout modelLayout;
        @BindView(R.id.instructionsLayout)
        LinearLayout instructionsLayout;

        public AppointmentRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
