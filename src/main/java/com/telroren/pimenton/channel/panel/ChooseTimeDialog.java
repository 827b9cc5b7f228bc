/*
 * Shows a full-width dialog pinned to the bottom of the screen, with one centered text row per
 * label and a cancel control. labels and actions are parallel lists. The adapter takes its size
 * from labels, and tapping row i dismisses the dialog and then runs actions.get(i), so actions
 * needs at least as many entries as labels. The constructor configures the window before the list
 * is bound.
 */
package com.telroren.pimenton.channel.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.wtp.util.ServiceLocator;

import java.util.List;

public class ChooseTimeDialog extends Dialog {
    /**
     * Rows are built in code rather than inflated. Each is full width and 50dp tall (converted to
     * pixels), with 14sp centered text whose color is resolved through ServiceLocator's context
     * rather than the dialog's.
     */
    private TextView createItemView() {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 50.0F)));
        tv.setTextColor(ContextCompat.getColor(ServiceLocator.getContext(), R.color.common_white_text_color));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        return tv;
    }

    public interface ChoiceListener {
        void onChoice(String choice);
    }

    public ChooseTimeDialog(Context context, List<String> labels, List<Runnable> actions) {
        super(context, R.style.ShareDialog);
        setContentView(R.layout.wl_vc_dialog_choose_time);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        // Zeroing the decor view's padding lets the MATCH_PARENT width set below reach the screen
        // edges instead of stopping at the theme's window inset.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setupList(labels, actions);
    }

    private void setupList(List<String> labels, List<Runnable> actions) {
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return labels.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView itemView = (TextView) holder.itemView;
                itemView.setText(labels.get(position));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read again at click time because a listener set at bind
                        // time can outlive a move or rebind. NO_POSITION means the row is being
                        // removed, so the tap is ignored.
                        int position = holder.getBindingAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Dismissing first means the dialog is already closing when the action
                            // runs. For example, tapping the second row closes the dialog and then
                            // runs actions.get(1).
                            dismiss();
                            actions.get(position).run();
                        }
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView itemView = createItemView();
                // ViewHolder is abstract, so an empty anonymous subclass is needed to wrap the
                // row.
                return new RecyclerView.ViewHolder(itemView) {
                };
            }
        });
    }
}
