/*
 * A list line for one viewed user. onBindView fills in the avatar, gender icon, name, time and
 * on-mic mark from the ViewObject. It sends a tap to the line's Event through ComponentViewModel.
 * The ViewObject holds five parameter sets and writes them to a Parcel in a fixed order, which its
 * Parcel constructor reads back.
 */
package com.telroren.pimenton.mine.listframe.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.mine.R;

/**
 * A user whose profile the user viewed (item_viewed_user_info): avatar, gender, name, time of the
 * visit and an on-mic mark; a tap goes to the line's event.
 */
public class UserInfoItemComponent extends BaseListLineComponent<UserInfoItemComponent.ViewHolder,
        UserInfoItemComponent.ViewObject, UserInfoItemComponent.Event> {

    public UserInfoItemComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    @Override
    protected void onBindView(ViewHolder holder) {
        ViewObject vo = getViewObject();
        // wl_icon_default_gray is passed to loadImage as the fallback avatar.
        ImageViewBindingAdaptersKt.loadImage(holder.itemView.findViewById(R.id.iv_avatar), vo.avatarParams.imageUrl,
                R.mipmap.wl_icon_default_gray);
        // The gender icon is set only when a resource was given. With UNSET, the ImageView keeps
        // whatever it last showed, from the layout or from an earlier use of this recycled row.
        if (vo.genderParams.imageResource != BaseViewParams.UNSET) {
            ((ImageView) holder.itemView.findViewById(R.id.iv_gender)).setImageResource(vo.genderParams.imageResource);
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(vo.nameParams.text);
        ((TextView) holder.itemView.findViewById(R.id.tv_create_time)).setText(vo.createTimeParams.text);
        // The same rule applies to the on-mic mark: only a visibility that was actually set is
        // applied to the view.
        if (vo.linkMic.visibility != BaseViewParams.UNSET) {
            holder.itemView.findViewById(R.id.iv_link_mic).setVisibility(vo.linkMic.visibility);
        }
        // Each tap wraps the line's Event in a new ComponentViewModel, which receives the clicked
        // view, this ViewObject and the line index.
        holder.itemView.setOnClickListener(v -> new ComponentViewModel(getEvent()).onItemClick(v, vo, getLineIndex()));
    }

    /** What a tap on a viewed user does; the list's page gives it. */
    public static class Event extends ClickHandler {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Every parameter field starts as an empty object, so binding a ViewObject built with the
         * no-argument constructor never meets null.
         */
        public ImageViewParams genderParams = new ImageViewParams();
        public TextViewParams nameParams = new TextViewParams();
        public TextViewParams createTimeParams = new TextViewParams();
        public ImageViewParams avatarParams = new ImageViewParams();
        public BaseViewParams linkMic = new BaseViewParams();

        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            super(in);
            ClassLoader loader = getClass().getClassLoader();
            // The read order gender, name, createTime, avatar, linkMic must match writeToParcel; a
            // new field has to be appended at the same place in both.
            genderParams = in.readParcelable(loader);
            nameParams = in.readParcelable(loader);
            createTimeParams = in.readParcelable(loader);
            avatarParams = in.readParcelable(loader);
            linkMic = in.readParcelable(loader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the base fields, in the exact order the Parcel constructor reads them.
            dest.writeParcelable(genderParams, flags);
            dest.writeParcelable(nameParams, flags);
            dest.writeParcelable(createTimeParams, flags);
            dest.writeParcelable(avatarParams, flags);
            dest.writeParcelable(linkMic, flags);
        }
    }
}
