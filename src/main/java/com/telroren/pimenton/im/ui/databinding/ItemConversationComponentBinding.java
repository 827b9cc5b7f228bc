/*
 * Base binding for one conversation list row. Twelve final view fields cover the selection mark,
 * online mark, avatar, radar, unread badge, the texts, the send time, and the delete and top
 * action buttons. Three @Bindable variables carry the row's data: a
 * ConversationItemComponent.ViewObject, an Integer count and a
 * ConversationItemComponent.ItemHandler. Their setters are abstract, and the getters just return
 * the protected fields. The static factories inflate item_conversation_component or bind an
 * existing view of it; the short forms add DataBindingUtil.getDefaultComponent() and call the
 * deprecated WithComponent forms.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.im.ui.component.ConversationItemComponent;
import com.telroren.pimenton.mvvm.widget.RadarView;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemConversationComponentBinding extends ViewDataBinding {
	@NonNull
	public final ImageView selectImage;

	@NonNull
	public final View onlineIcon;

	@NonNull
	public final LinearLayout mainTextArea;

	@NonNull
	public final ConstraintLayout messageContainer;

	@NonNull
	public final RadarView radarView;

	@NonNull
	public final GifImageView sessionIcon;

	@NonNull
	public final TextView unreadBadge;

	@NonNull
	public final TextView messageContent;

	@NonNull
	public final TextView deleteButton;

	@NonNull
	public final TextView topButton;

	@NonNull
	public final TextView sendTime;

	@NonNull
	public final TextView senderName;

	@Bindable
	protected ConversationItemComponent.ViewObject viewObject;

	/**
	 * A boxed Integer, so unlike an int it can be null, and getCount may then return null.
	 */
	@Bindable
	protected Integer count;
	/**
	 * Handler for the row, read back through getItemHandler; like the other variables, it starts
	 * null.
	 */
	@Bindable
	protected ConversationItemComponent.ItemHandler itemHandler;

	/**
	 * Several parameters are renamed on assignment: sessionUnRead fills unreadBadge, ivOnline
	 * fills onlineIcon and tvMsgTop fills topButton. The argument order here is the only link
	 * between views and fields.
	 */
	protected ItemConversationComponentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView imgSelect, View ivOnline,
			LinearLayout llMaintextArea, ConstraintLayout messageItemContainer,
			RadarView radarView, GifImageView sessionIcon, TextView sessionUnRead,
			TextView tvMessageContent, TextView tvMsgDelete, TextView tvMsgTop,
			TextView tvSendTime, TextView tvSenderName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.selectImage = imgSelect;
		this.onlineIcon = ivOnline;
		this.mainTextArea = llMaintextArea;
		this.messageContainer = messageItemContainer;
		this.radarView = radarView;
		this.sessionIcon = sessionIcon;
		this.unreadBadge = sessionUnRead;
		this.messageContent = tvMessageContent;
		this.deleteButton = tvMsgDelete;
		this.topButton = tvMsgTop;
		this.sendTime = tvSendTime;
		this.senderName = tvSenderName;
	}

	@Deprecated
	public static ItemConversationComponentBinding bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (ItemConversationComponentBinding) ViewDataBinding.bind(component, view,
				R.layout.item_conversation_component);
	}

	@NonNull
	public static ItemConversationComponentBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attach; pass the parent through inflateAttached when the root's layout
		// params must be resolved.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemConversationComponentBinding inflateAttached(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateAttachedWithComponent(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemConversationComponentBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemConversationComponentBinding inflateAttachedWithComponent(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ItemConversationComponentBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.item_conversation_component, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemConversationComponentBinding inflateWithComponent(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemConversationComponentBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.item_conversation_component, null, false, component);
	}

	/**
	 * Declared abstract, while getViewObject reads the protected field, so a subclass must assign
	 * viewObject for the getter to see the new value.
	 */
	public abstract void setViewObject(@Nullable ConversationItemComponent.ViewObject viewObject);

	@Nullable
	public ConversationItemComponent.ViewObject getViewObject() {
		return viewObject;
	}

	/**
	 * Same contract as setViewObject: getCount reflects only what a subclass writes into count.
	 */
	public abstract void setCount(@Nullable Integer count);

	@Nullable
	public Integer getCount() {
		return count;
	}

	/**
	 * getItemHandler returns the protected itemHandler field, so it shows only what an
	 * implementation of this setter stores there.
	 */
	public abstract void setItemHandler(@Nullable ConversationItemComponent.ItemHandler itemHandler);

	@Nullable
	public ConversationItemComponent.ItemHandler getItemHandler() {
		return itemHandler;
	}
}
