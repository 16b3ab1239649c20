/*
 * Binds each SuggestionAnswer to an item_reply row, passing the edit time through DateUtil into
 * the yyyy-MM-dd HH:mm form.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.SuggestionAnswer;
import com.zj.rpocket.utils.DateUtil;

import java.util.List;

/**
 * The replies to a suggestion: who replied, when, and the reply.
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {

    private Context context;
    /**
     * Kept by reference; the count and rows read it directly, so callers must notify the adapter
     * after changing it.
     */
    private List<SuggestionAnswer> replies;

    public ReplyAdapter(Context context, List<SuggestionAnswer> replies) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching takes the row's layout params from the parent
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false);
        return new ReplyHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyHolder holder, int position) {
        SuggestionAnswer reply = replies.get(position);
        holder.nameText.setText(reply.getUserName());
        holder.timeText.setText(DateUtil.reformatDateTime("yyyy-MM-dd HH:mm", reply.getEditTime()));
        holder.contentText.setText(reply.getContent());
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    /**
     * The three text views are looked up once per created row and reused on every bind.
     */
    static class ReplyHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView contentText;

        ReplyHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_reply_name);
            timeText = itemView.findViewById(R.id.tv_reply_time);
            contentText = itemView.findViewById(R.id.tv_reply_content);
        }
    }
}
