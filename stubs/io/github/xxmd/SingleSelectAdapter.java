package io.github.xxmd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for io.github.xxmd's single-select list adapter, which is not served: a row per item
 * inflated from the given layout, the selected row marked as selected; when editable, a tap selects
 * the tapped row.
 */
public abstract class SingleSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SelectedItemChangeListener<T> {
        void onSelectedItemChange(T item);
    }

    protected final List<T> dataList;

    private final int layoutId;

    private int selectedIndex = -1;

    private boolean editable;

    private SelectedItemChangeListener<T> selectedItemChangeListener;

    public SingleSelectAdapter(List<T> dataList, int layoutId) {
        this.dataList = dataList;
        this.layoutId = layoutId;
    }

    protected abstract void bindView(View itemView, T item);

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelectedItemChangeListener(SelectedItemChangeListener<T> listener) {
        this.selectedItemChangeListener = listener;
    }

    /**
     * Selects the row at index, or none when it is negative, and tells the listener.
     */
    public void selectByIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
        if (selectedItemChangeListener != null) {
            selectedItemChangeListener.onSelectedItemChange(index < 0 ? null : dataList.get(index));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        itemView.setOnClickListener(v -> {
            if (editable) {
                selectByIndex(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(holder.itemView, dataList.get(position));
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
