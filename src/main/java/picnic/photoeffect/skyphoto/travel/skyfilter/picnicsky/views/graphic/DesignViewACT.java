/*
 * Draws a before/after comparison. Left and right drawables cover the same area and are split by a
 * vertical line at delimiterX, with optional arrows beside the line and optional labels in the
 * bottom corners. The constructor reads styling from XML attributes. onMeasure turns the stored
 * percentage into delimiterX, fits both drawables to the view size, measures label widths and
 * builds the arrow paths, and onDraw paints from those results. Touch events move the line to the
 * finger and recompute the percentage, which is also the only value saved and restored.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.graphic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.R;

import viewutils.ViewUtils;

public class DesignViewACT extends AppCompatImageView {
    /**
     * Scratch rectangle reused for measuring both labels.
     */
    public final Rect textBounds;
    public int arrowColor;
    public int arrowGap;
    public int arrowHeight;
    public int arrowLength;
    public boolean arrowFilled;
    public CornerPathEffect cornerEffect;
    public int arrowStrokeWidth;
    public int delimiterColor;
    /**
     * 1 lets a drag start anywhere; 2 only accepts a press within touchTolerance of the line. Any
     * nonzero slideMode attribute selects 2.
     */
    public int delimiterMode;
    /**
     * Line position as a percent of view width (0 to 100 when the finger stays inside); onMeasure
     * derives delimiterX from it, and saved state keeps it.
     */
    public int delimiterPercent;
    public int delimiterWidth;

    /**
     * Line position in pixels; -1 until the first onMeasure, which onDraw treats as having no
     * visible left side.
     */
    public int delimiterX;

    /**
     * True while a finger is down or moving; the arrows are hidden while it is set.
     */
    public boolean dragging;

    public int leftTextWidth;
    public Path leftPath;
    public Path rightPath;
    public String leftText;
    public String rightText;
    public int rightTextWidth;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public boolean showArrows;
    public int textColor;
    public float textSize;
    public int textPadding;
    public int touchTolerance;
    public int viewHeight;
    public int viewWidth;
    public Paint paint;

    public DesignViewACT(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Defaults before attributes: free-drag mode with the line at the centre. Without an
        // attribute set, colors, sizes and drawables keep Java defaults and cornerEffect stays
        // null, meaning no path effect.
        this.delimiterMode = 1;
        this.delimiterX = -1;
        this.delimiterPercent = 50;
        this.dragging = false;
        this.textBounds = new Rect();
        setSaveEnabled(true);
        this.paint = new Paint();
        this.leftPath = new Path();
        this.rightPath = new Path();
        this.textPadding = ViewUtils.dpToPx(getContext(), 16);

        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.DesignViewACT, 0, 0);
            int dimensionPixelSize;
            try {
                this.leftDrawable = obtainStyledAttributes.getDrawable(R.styleable.DesignViewACT_imageLeft);
                this.rightDrawable = obtainStyledAttributes.getDrawable(R.styleable.DesignViewACT_imageRight);
                // -1 is the ARGB value 0xFFFFFFFF, opaque white; the same default applies to the
                // arrow and label colors.
                this.delimiterColor = obtainStyledAttributes.getColor(R.styleable.DesignViewACT_delimiterColor, -1);

                // These two defaults are raw pixels, unlike the arrow defaults, which are
                // converted from dp.
                this.delimiterWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_delimiterWidth, 3);
                this.touchTolerance = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_delimiterTolerance, 20);
                this.arrowColor = obtainStyledAttributes.getColor(R.styleable.DesignViewACT_arrowColor, -1);
                this.showArrows = obtainStyledAttributes.getBoolean(R.styleable.DesignViewACT_arrowVisible, false);
                this.leftText = obtainStyledAttributes.getString(R.styleable.DesignViewACT_labelLeft);
                this.rightText = obtainStyledAttributes.getString(R.styleable.DesignViewACT_labelRight);
                this.textColor = obtainStyledAttributes.getColor(R.styleable.DesignViewACT_labelTextColor, -1);
                this.textSize = (float) obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_labelTextSize, getContext().getResources().getDimensionPixelSize(R.dimen._15sdp));
                this.arrowLength = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_arrowWidth, ViewUtils.dpToPx(getContext(), 12));
                this.arrowHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_arrowHeight, ViewUtils.dpToPx(getContext(), 10));
                this.arrowGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_arrowMargin, ViewUtils.dpToPx(getContext(), 5));
                this.arrowStrokeWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_arrowStrokeWidth, 5);
                this.arrowFilled = obtainStyledAttributes.getBoolean(R.styleable.DesignViewACT_arrowFill, true);
                // Kept in a local so the corner effect can be built after the array is recycled.
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DesignViewACT_arrowCornerRadius, 0);
                this.delimiterMode = obtainStyledAttributes.getInteger(R.styleable.DesignViewACT_slideMode, 0) != 0 ? 2 : 1;
            } finally {
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                obtainStyledAttributes.recycle();
            }
            this.cornerEffect = new CornerPathEffect((float) dimensionPixelSize);
        }
    }

    /**
     * Builds a triangle pointing left. Its vertical base is arrowGap left of the line's left edge,
     * centred vertically and arrowHeight tall, and its tip is arrowLength further left. Example:
     * delimiterX 540, width 3 (half 1), gap 15, length 36, viewHeight 1800, arrowHeight 30 gives a
     * base at x 524 from y 885 to 915 and a tip at (488, 900).
     */
    public final void buildLeftArrow() {
        this.leftPath.rewind();
        this.leftPath.moveTo(((float) ((this.delimiterX - (this.delimiterWidth / 2)) - this.arrowGap)) - ((float) this.arrowLength), ((float) this.viewHeight) / 2.0f);
        this.leftPath.lineTo((float) ((this.delimiterX - (this.delimiterWidth / 2)) - this.arrowGap), (((float) this.viewHeight) / 2.0f) - (((float) this.arrowHeight) / 2.0f));
        this.leftPath.lineTo((float) ((this.delimiterX - (this.delimiterWidth / 2)) - this.arrowGap), (((float) this.viewHeight) / 2.0f) + (((float) this.arrowHeight) / 2.0f));
        this.leftPath.close();
    }

    /**
     * Mirror of the left arrow; with the same example numbers, the base is at x 556 and the tip at
     * (592, 900).
     */
    public final void buildRightArrow() {
        this.rightPath.rewind();
        this.rightPath.moveTo((float) ((this.delimiterX + (this.delimiterWidth / 2)) + this.arrowGap + this.arrowLength), ((float) this.viewHeight) / 2.0f);
        this.rightPath.lineTo((float) ((this.delimiterX + (this.delimiterWidth / 2)) + this.arrowGap), (((float) this.viewHeight) / 2.0f) - (((float) this.arrowHeight) / 2.0f));
        this.rightPath.lineTo((float) ((this.delimiterX + (this.delimiterWidth / 2)) + this.arrowGap), (((float) this.viewHeight) / 2.0f) + (((float) this.arrowHeight) / 2.0f));
        this.rightPath.close();
    }

    @Override // android.widget.ImageView, android.view.View
    public void onDraw(Canvas canvas) {
        // Paint order matters: the whole left drawable, then the line, left arrow and left label,
        // then a clip to the right of the line so the right drawable covers only that part. The
        // clip is never undone, so the right arrow and label are also limited to it.
        super.onDraw(canvas);

        try {
            // A line at 0 or the unmeasured -1 leaves nothing of the left image visible, so
            // drawing it is skipped.
            if (this.delimiterX > 0 && this.leftDrawable != null) {
                if (this.viewWidth - this.delimiterX < 0) {
                    this.delimiterX = this.viewWidth;
                }

                this.leftDrawable.draw(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.paint.setColor(this.delimiterColor);
        this.paint.setStrokeWidth((float) this.delimiterWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine((float) this.delimiterX, 0.0f, (float) this.delimiterX, (float) this.viewHeight, this.paint);
        if (this.showArrows && !this.dragging) {
            this.paint.setColor(this.arrowColor);
            this.paint.setStyle(this.arrowFilled ? Paint.Style.FILL : Paint.Style.STROKE);
            this.paint.setStrokeWidth((float) this.arrowStrokeWidth);
            this.paint.setPathEffect(this.cornerEffect);
            this.paint.setAntiAlias(true); // Anti-aliasing for smooth arrows
            canvas.drawPath(this.leftPath, this.paint);
            this.paint.setPathEffect(null);
        }
        // The left label is drawn only if it fits with padding on both sides left of the line; for
        // example, padding 48 and label width 200 need delimiterX above 296. Its baseline sits
        // padding above the bottom.
        if (this.textPadding * 2 + this.leftTextWidth < this.delimiterX && this.leftText != null) {
            this.paint.setColor(this.textColor);
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawText(this.leftText, (float) this.textPadding, (float) (this.viewHeight - this.textPadding), this.paint);
        }



        try {
            // A negative line position from a drag past the left edge is clamped to 0 before
            // clipping.
            if ((this.viewWidth - this.delimiterX > 0) && this.rightDrawable != null) {
                if (this.delimiterX < 0) {
                    this.delimiterX = 0;
                }
                // The clip starts at the line's right half-width so the right image does not paint
                // over the line.
                canvas.clipRect(this.delimiterX + (this.delimiterWidth / 2), 0, this.viewWidth , this.viewHeight);
                this.rightDrawable.draw(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.showArrows && !this.dragging) {
            this.paint.setColor(this.arrowColor);
            this.paint.setStyle(this.arrowFilled ? Paint.Style.FILL : Paint.Style.STROKE);
            this.paint.setStrokeWidth((float) this.arrowStrokeWidth);
            this.paint.setPathEffect(this.cornerEffect);
            this.paint.setAntiAlias(true); // Anti-aliasing for smooth arrows
            canvas.drawPath(this.rightPath, this.paint);
            this.paint.setPathEffect(null);
        }
        // Needs the same padded room to the right of the line; the label is right-aligned,
        // starting at viewWidth - padding - label width.
        if (this.textPadding * 2 + this.rightTextWidth < this.viewWidth - this.delimiterX && this.rightText != null) {
            this.paint.setColor(this.textColor);
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawText(this.rightText, (float) ((this.viewWidth - this.textPadding) - this.rightTextWidth), (float) (this.viewHeight - this.textPadding), this.paint);
        }
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        // Takes the offered sizes whatever the spec mode, so the view is exactly the size its
        // parent gives; for example, the splash screen sets width and height in its layout params.
        this.viewWidth = View.MeasureSpec.getSize(i);
        this.viewHeight = View.MeasureSpec.getSize(i2);
        // Integer percent to pixels: 50% of 1080 gives 540.
        this.delimiterX = (this.delimiterPercent * this.viewWidth) / 100;
        if (this.leftDrawable != null) {
            ViewUtils.fitDrawable(this.leftDrawable, this.viewWidth, this.viewHeight);
        }
        if (this.rightDrawable != null) {
            ViewUtils.fitDrawable(this.rightDrawable, this.viewWidth, this.viewHeight);
        }
        // The text size is set before measuring so the label widths match what onDraw renders with
        // the same paint.
        this.paint.setTextSize(this.textSize);
        if (this.rightText != null) {
            this.paint.getTextBounds(this.rightText, 0, this.rightText.length(), this.textBounds);
            this.rightTextWidth = this.textBounds.width();
        }
        if (this.leftText != null) {
            this.paint.getTextBounds(this.leftText, 0, this.leftText.length(), this.textBounds);
            this.leftTextWidth = this.textBounds.width();
        }
        // The arrows depend on delimiterX and viewHeight, so they are rebuilt after both change.
        buildLeftArrow();
        buildRightArrow();
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Reads the percent written by onSaveInstanceState and passes the wrapped parent state on;
        // the pixel position follows at the next onMeasure.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            this.delimiterPercent = bundle.getInt("value");
            parcelable = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent's state in a Bundle beside the percent; setSaveEnabled in the
        // constructor lets this run.
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", onSaveInstanceState);
        bundle.putInt("value", this.delimiterPercent);
        return bundle;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        if (this.showArrows) {
            buildLeftArrow();
            buildRightArrow();
        }
        // The raw action values are MotionEvent's DOWN (0), UP (1), MOVE (2) and CANCEL (3).
        switch (motionEvent.getAction()) {
            case 0:
                if (this.delimiterMode == 2) {
                    // In mode 2, a press farther than touchTolerance from the line is passed to
                    // the parent handling and the line stays put; with the line at 540 and
                    // tolerance 20, only x from 520 to 560 starts a drag.
                    if (((float) this.delimiterX) > x + ((float) this.touchTolerance) || ((float) this.delimiterX) < x - ((float) this.touchTolerance)) {
                        return super.onTouchEvent(motionEvent);
                    }
                    // Stops an enclosing scroller from taking over the drag; UP and CANCEL release
                    // it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                this.dragging = true;
                break;
            case 1:
                this.dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                this.dragging = true;
                break;
            case 3:
                this.dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Every event that reaches here moves the line to the finger. The percent uses integer
        // division, so x 700 in width 1080 gives 70000/1080 = 64. x may leave the view, and onDraw
        // clamps it.
        this.delimiterX = (int) x;
        this.delimiterPercent = (this.delimiterX * 100) / this.viewWidth;
        invalidate();
        return true;
    }

    public void setDelimiterPosition(int i) {
        // Only the percent changes here; the pixel position updates at the next onMeasure, which
        // requestLayout asks for.
        this.delimiterPercent = i;
        requestLayout();
        invalidate();
    }

    public void setDrawableLeft(Drawable drawable) {
        // Fits now only if the view has been measured; otherwise onMeasure fits the drawable once
        // the size is known.
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            ViewUtils.fitDrawable(drawable, this.viewWidth, this.viewHeight);
        }
        this.leftDrawable = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        this.rightDrawable = drawable;
        // Same deferred fitting as setDrawableLeft.
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            ViewUtils.fitDrawable(drawable, this.viewWidth, this.viewHeight);
        }
        this.rightDrawable = drawable;
        invalidate();
    }

    public void setLeftText(String str) {
        this.leftText = str;
        // The layout request makes onMeasure remeasure the label width that onDraw uses in its fit
        // test.
        requestLayout();
        invalidate();
    }

    public void setRightText(String str) {
        this.rightText = str;
        // Same remeasure as setLeftText, for the right label's width.
        requestLayout();
        invalidate();
    }
}
