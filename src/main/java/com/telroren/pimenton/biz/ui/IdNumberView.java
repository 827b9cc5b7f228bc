/*
 * Custom view that shows a user or room id, either as a decorated pretty id or as a plain id. The
 * two setters check that the pretty id and its level 1 to 6 are valid. If so, showNumber shows the
 * special text with that level's frame and a click handler; otherwise it shows the plain text.
 * applyConfig, fed by a Builder, styles the prefix and the plain text. A click on a pretty id
 * sends an optional report tag, then runs the view's own action or else the shared global one.
 */
package com.telroren.pimenton.biz.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.TextUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户/房间靓号展示类
 */
public class IdNumberView extends FrameLayout {

	public static final String TAG = "IdNumberView";

	public static final int TYPE_NONE = 0; //前缀 文字（ID:）

	public static final int TYPE_PRE = 1; //前缀 图片

	public static final int TYPE_SPECIAL = 2; //无前缀


	private LinearLayout idNumberLayout;

	private ImageView preIdImage;

	private TextView preIdText;

	private TextView specialIdText;

	private TextView normalIdText;

	private IdConfig config;

	/**
	 * Static, so one value is shared by every instance; it is used only when the view's own config
	 * has no click action.
	 */
	private static PrettyClickAction globalClickAction;

	@Retention(RetentionPolicy.CLASS)
	public @interface IdType {
	}

	/**
	 * Per-view styling. Color fields hold color resource ids that applyConfig resolves through the
	 * application context, and the sizes go to setTextSize, which reads them as sp.
	 */
	private static class IdConfig {
		/**
		 * ID前缀样式
		 */
		@IdType
		private int type;

		/**
		 * 前缀文字
		 */
		private String preIdText = "ID:";

		/**
		 * 前缀文字颜色
		 */
		private int preIdTextColor = R.color.color_CFDEFF;

		/**
		 * 前缀图片资源
		 */
		private int preIdImgRes = R.mipmap.wl_ic_vr_info_card_id;

		/**
		 * 前缀文字大小
		 */
		private int preIdTextSize = 9;

		private int normalIdTextColor = R.color.color_9C9C9C;

		private int normalIdTextSize = 12;

		/**
		 * 点击靓号时回调
		 */
		private PrettyClickAction prettyClickAction;

		private String prettyClickReportTag;
	}

	private static final Map<Integer, String> levelBackgroundColors = new HashMap<>();

	/**
	 * Frame drawables keyed by levels 1 to 6, the same range isValidLevel accepts, so every level
	 * that reaches setSpecialBackground has an entry.
	 */
	private static final Map<Integer, Integer> levelFrameResources = new HashMap<>();

	static {
		levelBackgroundColors.put(1, "#025441");
		levelBackgroundColors.put(2, "#024454");
		levelBackgroundColors.put(3, "#021C54");
		levelBackgroundColors.put(4, "#2C0254");
		levelBackgroundColors.put(5, "#520254");
		levelBackgroundColors.put(6, "#B1801E");

		levelFrameResources.put(1, R.mipmap.ic_nice_frame_id_1);
		levelFrameResources.put(2, R.mipmap.ic_nice_frame_id_2);
		levelFrameResources.put(3, R.mipmap.ic_nice_frame_id_3);
		levelFrameResources.put(4, R.mipmap.ic_nice_frame_id_4);
		levelFrameResources.put(5, R.mipmap.ic_nice_frame_id_5);
		levelFrameResources.put(6, R.mipmap.ic_nice_frame_id_6);

	}


	public IdNumberView(@NonNull Context context) {
		this(context, null);
	}

	public IdNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IdNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		// Inflating against this parent without attaching still applies the layout's parameters;
		// addView then attaches the view once.
		View view = LayoutInflater.from(context).inflate(R.layout.wl_pretty_id_layout, this, false);
		addView(view);
		idNumberLayout = view.findViewById(R.id.id_number_layout);
		preIdImage = view.findViewById(R.id.iv_id_pre);
		preIdText = view.findViewById(R.id.tv_id_pre);
		specialIdText = view.findViewById(R.id.tv_userid_special);
		normalIdText = view.findViewById(R.id.tv_id_normal);
	}

	private boolean isValidLevel(int level) {
		// Accepts 1 to 6 inclusive; it rejects 0, the level the setters pass for a plain id.
		return level > 0 && level < 7;
	}

	public static boolean isValidNiceId(long roomNiceId, int roomNiceIdLevel) {
		// Both values must pass. Id 123 with level 6 is valid, but id 123 with level 7 is not, and
		// neither is id 0 with level 3.
		return roomNiceId > 0 && roomNiceIdLevel > 0 && roomNiceIdLevel < 7;
	}

	private void setVisibilities(int specialVisible, int normalVisible) {
		specialIdText.setVisibility(specialVisible);
		normalIdText.setVisibility(normalVisible);
	}

	private void lookupLevelColor(int level) {
		// 仅查询等级对应的颜色，结果未使用
		String hex = levelBackgroundColors.get(level);
	}

	public void setUserNumber(String userNumber, long userNiceId, int userNiceLevel) {
		if (isValidNiceId(userNiceId, userNiceLevel)) {
			// A valid pretty id replaces userNumber entirely. For example, userNiceId 8888 with
			// level 2 shows "8888" in the special text.
			showNumber(false, userNiceLevel, userNiceId + "");
		} else {
			showNumber(false, 0, userNumber);
		}
	}


	public void setRoomNumber(String roomNumber, int roomNiceId, int roomNiceLevel) {
		// The int pretty id widens to long for the check; the rules are the same as in
		// setUserNumber.
		if (isValidNiceId(roomNiceId, roomNiceLevel)) {
			showNumber(true, roomNiceLevel, roomNiceId + "");
		} else {
			showNumber(true, 0, roomNumber);
		}
	}

	public static void setGlobalClickAction(PrettyClickAction prettyClickAction) {
		IdNumberView.globalClickAction = prettyClickAction;
	}

	private void showNumber(boolean isRoom, int level, String number) {
		if (isValidLevel(level)) {
			setVisibilities(VISIBLE, GONE);
			try {
				lookupLevelColor(level);
				// Background and click setup share one try, so a failure in either is logged and
				// the number below is still set.
				setSpecialBackground(isRoom, level);
				bindClickListener(isRoom);
			} catch (Throwable throwable) {
				LoggerFacade.error(TAG, throwable);
			}
			specialIdText.setText(number);
		} else {
			setVisibilities(GONE, VISIBLE);
			normalIdText.setText(number);
		}
	}

	public interface PrettyClickAction {
		void onClick(boolean isRoom);
	}

	public static class Builder {

		/**
		 * Each Builder owns one IdConfig, and build returns that same object, not a copy. Setters
		 * called after applyConfig therefore change the view's config: click fields take effect on
		 * the next click, but the styling is not redrawn until applyConfig runs again.
		 */
		private final IdConfig config;

		public Builder(@IdType int preIdNumberType) {
			this.config = new IdConfig();
			config.type = preIdNumberType;
		}

		public Builder() {
			this.config = new IdConfig();
			// Without an explicit type, the prefix is the "ID:" text.
			config.type = IdNumberView.TYPE_NONE;
		}

		public Builder setNormalIdTextColor(int normalIdTextColor) {
			config.normalIdTextColor = normalIdTextColor;
			return this;
		}

		public IdConfig build() {
			return config;
		}

		public Builder setPreIdText(String preIdText) {
			config.preIdText = preIdText;
			return this;
		}

		/**
		 * The int is a drawable resource id, which applyConfig passes to setImageResource.
		 */
		public Builder setPreIdImgUrl(int preIdImgUrl) {
			config.preIdImgRes = preIdImgUrl;
			return this;
		}

		public Builder setPrettyIdTextSize(int prettyIdTextSize) {
			config.preIdTextSize = prettyIdTextSize;
			return this;
		}

		public Builder setPrettyIdClick(PrettyClickAction prettyIdClick) {
			config.prettyClickAction = prettyIdClick;
			return this;
		}

		public Builder setPreIdTextColor(int preIdTextColor) {
			config.preIdTextColor = preIdTextColor;
			return this;
		}

		public Builder setPrettyClickReportTag(String reportTag) {
			config.prettyClickReportTag = reportTag;
			return this;
		}

		public Builder setNormalIdTextSize(int normalIdTextSize) {
			config.normalIdTextSize = normalIdTextSize;
			return this;
		}
	}

	public void applyConfig(Builder builder) {
		// A null builder leaves the current config and styling untouched.
		if (builder == null) {
			return;
		}
		config = builder.build();
		// This only styles the views; which id text is visible stays as showNumber last set it. A
		// failure, such as an unknown color resource, is logged and the setters after it do not
		// run.
		if (idNumberLayout != null
		) {
			try {
				preIdImage.setImageResource(config.preIdImgRes);
				preIdText.setTextColor(BaseApp.application.getColor(config.preIdTextColor));
				preIdText.setTextSize(config.preIdTextSize);
				preIdText.setText(config.preIdText);
				normalIdText.setTextSize(config.normalIdTextSize);
				normalIdText.setTextColor(BaseApp.application.getColor(config.normalIdTextColor));
				if (config.type == TYPE_NONE) {
					preIdImage.setVisibility(GONE);
					preIdText.setVisibility(VISIBLE);
				} else if (config.type == TYPE_PRE) {
					preIdImage.setVisibility(VISIBLE);
					preIdText.setVisibility(GONE);
				} else {
					preIdImage.setVisibility(GONE);
					preIdText.setVisibility(GONE);
				}
			} catch (Throwable t) {
				LoggerFacade.log(TAG, t.getLocalizedMessage());
			}
		}
	}

	private void bindClickListener(boolean isRoom) {
		// Replaces any earlier listener and captures isRoom, so the callback reports whether the
		// shown number is a room id.
		specialIdText.setOnClickListener(v -> IdNumberView.this.onPrettyClick(isRoom, v));
	}

	private void onPrettyClick(boolean isRoom, View v) {
		if (config != null) {
			// The report event fires before the callback whenever the tag is non-empty, even when
			// no click action is set.
			if (!TextUtil.isEmpty(config.prettyClickReportTag)) {
				PageEventReporter.trackEvent(config.prettyClickReportTag);
			}
		}
		// Only one action runs: the view's own action wins and the global one is the fallback.
		// With neither set, the click only reports.
		if (config != null && config.prettyClickAction != null) {
			config.prettyClickAction.onClick(isRoom);
		} else if (globalClickAction != null) {
			globalClickAction.onClick(isRoom);
		}
	}

	private void setSpecialBackground(boolean isRoom, int level) {
		try {
			// Map.get returns an Integer, so a level with no entry would unbox null and throw; the
			// catch logs that.
			specialIdText.setBackgroundResource(levelFrameResources.get(level));
		} catch (Exception e) {
			LoggerFacade.log(TAG, e.getLocalizedMessage());
		}
	}

	public String getText() {
		// Returns the visible id text, checking the special text first, or an empty string when
		// neither is visible.
		if (specialIdText != null
				&& specialIdText.getVisibility() == VISIBLE) {
			return specialIdText.getText().toString();
		} else if (normalIdText != null && normalIdText.getVisibility() == VISIBLE) {
			return normalIdText.getText().toString();
		}
		return "";
	}

}
