/*
 * Adapter that shows each string of a list as one row and highlights at most one row, the selected
 * index. Rows are bound from the shared list, a click goes to the registered listener, and
 * setSelection moves the highlight by rebinding every row.
 */
package com.lxj.xpopupext.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopupext.R;

import java.util.List;

public class CommonPickerAdapter extends RecyclerView.Adapter<CommonPickerAdapter.MyHolder> {

    private List<String> mList;

    private Context mContext;

    /**
     * Selected row index; -1 matches no position, so nothing is highlighted until setSelection is
     * called.
     */
    private int index = -1;

    public CommonPickerAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_picker, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tv_value.setText(mList.get(position));

        // Both branches set a background because holders are reused, so a row that was highlighted
        // must be reset when it is bound to another position.
        if (position == index) {
            holder.tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.picker_bg3));
        } else {
            holder.tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.picker_bg2));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition(), mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_value;

        public MyHolder(View itemView) {
            super(itemView);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String value);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelection(int index){
        this.index=index;
        // Rebinds all rows so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }
}
