/*
 * Lists authors with avatar, name line, city and job line, introduction and work count. It reports
 * the memberId of the author whose row was clicked. onBindViewHolder reads the Author at the
 * position and turns null or the literal string "null" into empty text for four fields. It then
 * loads the avatar through Glide behind a placeholder and writes the work count into a formatted
 * string resource.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evravex.R;
import com.evravex.bean.Author;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorViewHolder> {
    private List<Author> authors;
    private Context context;
    AuthorAdapter.OnItemClickListener onItemClickListener;

    public AuthorAdapter(Context context, List<Author> authors) {
        this.context = context;
        this.authors = authors;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.recyclerview_author_item, parent, false);
        AuthorViewHolder holder = new AuthorViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        String enName = authors.get(position).getEnName();
        String name = authors.get(position).getName();
        String city = authors.get(position).getCity();
        String job = authors.get(position).getJob();
        // Example: with enName null and name set, nameTv shows the two separating spaces followed
        // by the name, since the spaces are always added.
        if("null".equals(enName) || enName == null){
            enName = "";
        }
        if("null".equals(name) || name == null){
            name = "";
        }
        if("null".equals(city) || city == null){
            city = "";
        }
        if("null".equals(job) || job == null){
            job = "";
        }
        holder.nameTv.setText(enName +"  "+ name);
        holder.location.setText(city +" · "+ job);
        // The introduction is shown as returned, without the null cleanup applied to the four
        // fields above.
        holder.ins.setText(authors.get(position).getIntroduction());
        RequestBuilder builder = Glide.with(context)
                .load(authors.get(position).getAvatar())
                .placeholder(R.mipmap.default_avatar);
        builder.into(holder.avatarIv);

        // getPrductNum must not be null, since toString is called on it; the result fills the
        // format argument of workSizeS.
        holder.totalWorks.setText(String.format(context.getString(R.string.workSizeS),authors.get(position).getPrductNum().toString()));
        holder.layout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The reported position is read when the click happens, while memberId is looked
                // up with the position captured at bind time.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), authors.get(position).getMemberId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return authors.size();
    }
    public void setOnItemClickListener(AuthorAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.totalWorks)
        TextView totalWorks;
        @BindView(R.id.ins)
        TextView ins;

        public AuthorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position,Long aid);
    }
}
