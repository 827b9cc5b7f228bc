package com.telroren.pimenton.oldlib.imcommon.common.component.action;

/**
 * An entry of a chat message's long-press menu: its name and what a tap on it does.
 */
public class PopMenuAction {
    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public interface PopActionClickListener {
        /** position: the menu kind the panel was opened with; data: the message pressed. */
        void onActionClick(int position, Object data);
    }
}
