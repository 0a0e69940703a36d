/*
 * Title bar with a back button on the left, a title, and a right button that callers repurpose.
 * The constructor inflates the layout, wires the back button to finish the host Activity and reads
 * the title and leftVisible XML attributes. Callers then turn the right button into a village
 * picker (showPickVillage, refreshed by updateVillage) or a date picker (showPickDate). The picked
 * date goes either to a given callback or onto EventBus. PickDateType pairs each picker mode with
 * its format string.
 */
package com.belvolio.sunvillage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.utils.Util;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.ChooseVillageHY;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.event.Event;

import org.greenrobot.eventbus.EventBus;

public class Header extends RelativeLayout {

    TextView title;
    /**
     * Every right-button method checks rightBtn for null, which findViewById returns when the
     * layout lacks the id.
     */
    TextView rightBtn;
    View left;

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * NONE carries a null type and format. The one-argument showPickDate hides the right button
     * for it instead of opening a picker.
     */
    public enum PickDateType {
        NONE(null, null),
        YEAR_ONLY(TimePickerView.Type.YEAR, "yyyy"),
        MONTH_TO_MONTH(TimePickerView.Type.YEAR_MONTH_END, "yyyy-MM-MM"),
        YEAR_MONTH(TimePickerView.Type.YEAR_MONTH, "yyyy-MM");

        TimePickerView.Type type;

        public TimePickerView.Type getType() {
            return type;
        }

        public String getFormat() {
            return format;
        }

        final String format;

        PickDateType(TimePickerView.Type type, String format) {
            this.format = format;
            this.type = type;
        }
    }

    /**
     * Holds the last non-NONE mode given to the one-argument showPickDate; the two-argument
     * overload and NONE leave it unchanged.
     */
    public PickDateType pickDateType = PickDateType.YEAR_ONLY;

    public Header(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.color.colorPrimary);
        LayoutInflater.from(context).inflate(R.layout.header, this);
        title = (TextView) findViewById(R.id.title);
        rightBtn = (TextView) findViewById(R.id.right);
        left = findViewById(R.id.left);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes only when the view's context is an Activity; otherwise
                // the tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        // Without attrs, as from the one-argument constructor, the layout's own title text stays
        // and the back button stays visible.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
            // The title text, then the left visibility, which defaults to true.
            String text = a.getString(R.styleable.Header_title);
            title.setText(text);
            boolean visiable = a.getBoolean(R.styleable.Header_leftVisible, true);
            left.setVisibility(visiable ? VISIBLE : INVISIBLE);
            a.recycle();
        }
    }

    public void setText(String text) {
        title.setText(text);
    }

    /**
     * Setting text also makes the button visible, so a button hidden for NONE reappears on the
     * next setRightBtn.
     */
    public void setRightBtn(String text) {
        if (rightBtn != null) {
            rightBtn.setText(text);
            setRightBtnVisiable(true);
        }
    }

    public void setRightBtnVisiable(boolean visiable) {
        if (rightBtn != null) {
            rightBtn.setVisibility(visiable ? VISIBLE : GONE);
        }
    }

    public void setRightListener(OnClickListener listener) {
        if (rightBtn != null) {
            rightBtn.setOnClickListener(listener);
        }
    }

    public void showPickVillage() {
        // Acts only in Custom.MANAGE mode with a non-empty zzdwjc; otherwise the right button
        // keeps its previous text, visibility and listener. For a zzdwjc of "A" the label reads
        // "+A".
        if (Custom.current() == Custom.MANAGE && !TextUtils.isEmpty(BaseConfig.zzdwjc)) {
            setRightBtn("+" + BaseConfig.zzdwjc);
            setRightListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseVillageHY.actionStart(getContext());
                }
            });
        }
    }

    /**
     * Rereads BaseConfig.zzdwjc for the label, leaving visibility and the listener as they were.
     */
    public void updateVillage() {
        if (rightBtn != null) {
            rightBtn.setText("+" + BaseConfig.zzdwjc);
        }
    }

    /**
     * The caller's callback receives the formatted string. Unlike the one-argument overload, this
     * one has no NONE case and does not update pickDateType.
     */
    public void showPickDate(final Util.StrTimerPickerCallBack callBack, final PickDateType type) {
        setRightBtn("+日期选择");
        setRightListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.alertStrTimerPicker(getContext(), type.getType(), type.getFormat(), callBack);
            }
        });
    }

    public void showPickDate(final PickDateType type) {
        if (type == PickDateType.NONE) {
            setRightBtnVisiable(false);
        } else {
            pickDateType = type;
            setRightBtn("+日期选择");
            setRightListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.alertStrTimerPicker(getContext(), type.getType(), type.getFormat(), new Util.StrTimerPickerCallBack() {
                        @Override
                        public void onStrTimeSelect(String time) {
                            // The selected time goes out as Event code 3 to EventBus subscribers
                            // instead of to a direct callback.
                            EventBus.getDefault().post(new Event(3, time));
                        }
                    });
                }
            });
        }
    }
}
