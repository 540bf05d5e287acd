// Stand-in for the support library's RecyclerView: a scrolling list with a row per adapter item,
// rebuilt when the adapter's observable (a) is told of a change (b); e0 scrolls to a position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        addView(list);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        list.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        refresh();
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        list.removeAllViews();
        // Each refresh creates and binds a new row for every item; the library's RecyclerView
        // creates only visible rows and reuses them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView);
        }
    }

    public void e0(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, list.getChildAt(position).getTop());
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final Observable a = new Observable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class Observable {
        RecyclerView view;

        public void b() {
            if (view != null) {
                view.refresh();
            }
        }
    }
}
