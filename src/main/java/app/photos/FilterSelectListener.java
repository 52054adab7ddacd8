/*
 * Applies one entry of a filter list to the photo screen when it is tapped. Entry 0 restores the
 * original bitmap and hides the sky layer and sliders. Any other entry takes the ordinal of its
 * type from filterTable and runs two switches on it: the first picks a sky drawable, the second
 * builds a GPU image filter. It then installs that filter on the photo view and starts image
 * segmentation of the original bitmap, handing over the chosen sky and the sky view. The progress
 * dialog, the processing flag and the chosen sky live in static fields of LoadPhotoActivity, so
 * every listener instance and the activity share them.
 */
package app.photos;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.View;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import filters.FilterTools;

import i6.a0_2;
import i6.a1_2;
import i6.b1_2;
import i6.c1_2;
import i6.d1_2;
import i6.e1_2;
import i6.f0_2;
import i6.f1_2;
import i6.g0_2;
import i6.g1_2;
import i6.h0_2;
import i6.h1_2;
import i6.i0_2;
import i6.i1_2;
import i6.j0_2;
import i6.j1_2;
import i6.k0_2;
import i6.k1_2;
import i6.l0_2;
import i6.l1_2;
import i6.m0_2;
import i6.m1_2;
import i6.n0_2;
import i6.n1_2;
import i6.o0_2;
import i6.o1_2;
import i6.p0_2;
import i6.p1_2;
import i6.q0_2;
import i6.q1_2;
import i6.r0_2;
import i6.s0_2;
import i6.s1_2;
import i6.t1_2;
import i6.u0_2;
import i6.w0_2;
import i6.w1_2;
import i6.x0_2;
import i6.x1_2;
import i6.y0_2;
import i6.y1_2;
import i6.z0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.R;

import segmentation.StillImageSegTransactor;

/**
 * Click listener bound to one position of a filter list. Each accepted tap either resets the photo
 * or rebuilds the sky layer, the photo filter and the segmentation run for that position.
 */
public class FilterSelectListener implements View.OnClickListener {
  /**
   * Any non-zero value must be a valid position in filterTable.filters, or the get call in onClick
   * fails before any filter is built.
   */
  public final int filterIndex;
  /**
   * Only its filters list is read here, and only through the ordinal of the entry at filterIndex.
   */
  public final FilterTools.FilterList filterTable;
  /**
   * Screen whose views, bitmaps and filter fields onClick reads and replaces; the dialog, flag and
   * default sky are static fields of its class instead.
   */
  public final LoadPhotoActivity activity;

  /**
   * idx is a position in table.filters. Index 0 is treated as "no filter" by onClick.
   */
  public FilterSelectListener(LoadPhotoActivity activity, final int idx, final FilterTools.FilterList table) {
    this.activity = activity;
    this.filterIndex = idx;
    this.filterTable = table;
  }

  /**
   * Called by the View framework on the UI thread, so all bitmap decoding and filter setup below
   * run synchronously before segmentation is started at the end.
   */
  @Override
  public void onClick(final View v) {

    // The static processing flag is shared by every listener instance. While it is true, taps on any
    // filter entry are ignored, so only one selection is processed at a time.
    if (!LoadPhotoActivity.processing) {
      LoadPhotoActivity.processing = true;

      // A new dialog is created on every accepted tap and stored in the static field, replacing
      // the previous reference, so code outside this method can reach the one now showing.
      LoadPhotoActivity.loadingDialog = new ProgressDialog(activity);
      LoadPhotoActivity.loadingDialog.setMessage("Please wait...");
      // Touches outside the dialog do not dismiss it.
      LoadPhotoActivity.loadingDialog.setCanceledOnTouchOutside(false);
      LoadPhotoActivity.loadingDialog.show();

      // Index 0 restores the unfiltered photo and hides the sky layer and sliders. There is no
      // async work on this path, so the dialog is closed and processing cleared here.
      if (filterIndex == 0) {

        // Only the sky view, the photo and the slider row change on this path; effectAdapter,
        // effectController, transactor and defaultSky keep the values an earlier selection left.
        activity.skyView.setVisibility(View.GONE);
        activity.photoView.setImage(activity.originalBitmap);
        activity.seekBarLayout.setVisibility(View.GONE);

        // Dismissal is guarded by isShowing. processing is cleared only when the dialog is still up.
        if (LoadPhotoActivity.loadingDialog.isShowing()) {
          LoadPhotoActivity.processing = false;
          LoadPhotoActivity.loadingDialog.dismiss();
        }

      } else {
        // Starts null and is set by each case 0..28 of the switch below; any other ordinal throws
        // before the value is used.
        Bitmap skyBitmap = null;
        // On this path processing stays true and the dialog keeps showing after onClick returns.
        activity.skyView.setVisibility(View.VISIBLE);
        activity.seekBarLayout.setVisibility(View.VISIBLE);

        // Both sliders are reset on each non-zero selection, the filter slider to 100 and the sky
        // slider to 200, whatever the previous entry left them at.
        activity.seekBar.setProgress(100);
        activity.skySeekBar.setProgress(200);

        Context applicationContext = activity.getApplicationContext();

        // sky image by position of the selected type in its enum
        switch (filterTable.filters.get(filterIndex).ordinal()) {

          // Ordinals 0 and 1 both load sky_alice, so they show the same sky; each case from 2 to
          // 28 has its own drawable, e.g. a type with ordinal 25 decodes sky_sunset.
          case 0:
          case 1:

            skyBitmap =
                    BitmapFactory.decodeResource(applicationContext.getResources(),
                            R.drawable.sky_alice);

            break;

          case 2:

            skyBitmap =
                    BitmapFactory.decodeResource(applicationContext.getResources(),
                            R.drawable.sky_alps);

            break;

          case 3:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_ariel);

            break;

          case 4:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_aurora);


            break;

          case 5:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_berry);

            break;

          case 6:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_blossom);
            break;

          case 7:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_candy);
            break;

          case 8:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_chilling);
            break;

          case 9:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_cream);
            break;

          case 10:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_daybreak);
            break;

          case 11:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_ending);
            break;

          case 12:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_forest);
            break;

          case 13:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_here);
            break;

          case 14:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_lala);
            break;

          case 15:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_lavender);
            break;

          case 16:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_love);
            break;

          case 17:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_loveiet);

            break;

          case 18:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky__macaron);

            break;

          case 19:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_night);
            break;

          case 20:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_peach);
            break;

          case 21:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_picnic);

            break;

          case 22:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_rainbow);

            break;

          case 23:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_sheep);

            break;

          case 24:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_sunday);

            break;

          case 25:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_sunset);

            break;

          case 26:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_wash);

            break;

          case 27:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_wherever);

            break;

          case 28:

            skyBitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.sky_wine);

            break;

          default:
            // Ordinals above 28 have no sky drawable and end here with IllegalStateException.
            throw new IllegalStateException("No filter of that type!");
        }

        // Written to the static field before the transactor below is built from it; each selection
        // overwrites the previous sky.
        LoadPhotoActivity.defaultSky = skyBitmap;

        // filter, temp1 and temp2 are scratch variables for the second switch; only filter is read
        // after it ends.
        GPUImageFilter filter = null;
        Bitmap temp1 = null;
        GPUImageLookupFilter temp2 = null;

        Context context = activity.getApplicationContext();
        // Second dispatch on the same ordinal. Cases 0..28 build a lookup filter from the drawable
        // with the same name suffix as the sky, e.g. ordinal 2 pairs sky_alps with lookup_alps;
        // the other cases build other filter types.
        switch (filterTable.filters.get(filterIndex).ordinal()) {
          // Ordinals 0 and 1 both use lookup_alice, matching the sky they share.
          case 0:
          case 1:
            // Each lookup case decodes its drawable and passes it to a fresh lookup filter before that
            // object becomes the filter.
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_alice);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 2:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_alps);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 3:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_ariel);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 4:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_aurora);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 5:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_berry);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 6:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_blossom);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 7:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_candy);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 8:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_chilling);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 9:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_cream);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 10:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_daybreak);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 11:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_ending);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 12:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_forest);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 13:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_here);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 14:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_lala);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 15:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_lavender);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 16:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_love);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 17:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_loveiet);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 18:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_macaron);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 19:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_night);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 20:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_peach);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 21:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_picnic);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 22:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_rainbow);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 23:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sheep);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 24:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sunday);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 25:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sunset);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 26:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_wash);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 27:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_wherever);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 28:
            temp2 = new GPUImageLookupFilter();
            temp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_wine);
            temp2.setBitmap(temp1);
            filter = temp2;
            break;

          case 29:
            // The value 2.0F goes to the p_2 constructor as given; ordinal 35 builds another p_2
            // with no argument as the first member of its group.
            filter = new i6.p_2(2.0F);
            break;

          case 30:
            // Ordinals 30, 32 and 33 each build a default i0_2, so they end up with the same kind
            // of filter.
            filter = new i0_2();
            break;

          case 31: {
            // Held in a local of its own type so o can be called after the object is stored in
            // filter; filter and tmpFilter refer to the same object.
            j1_2 tmpFilter = new j1_2();
            filter = tmpFilter;
            tmpFilter.o(2.0F);
            break;
          }

          case 32:
            filter = new i0_2();
            break;

          case 33:
            filter = new i0_2();
            break;

          case 34: {
            // Here a_2 gets the int 0, while ordinal 90 builds a_2 with 1. The nine-value array
            // goes to p on the same object that filter refers to.
            i6.a_2 tmpFilter = new i6.a_2(0);
            filter = tmpFilter;
            tmpFilter.p(new float[]{-1.0F, 0.0F, 1.0F, -2.0F, 0.0F, 2.0F, -1.0F, 0.0F, 1.0F});
            break;
          }

          case 35: {
            // The list order is the order the three filters are handed to GPUImageFilterGroup.
            LinkedList<GPUImageFilter> group = new LinkedList<>();
            group.add(new i6.p_2());
            group.add(new i6.u_2());
            group.add(new i0_2());
            // The group becomes the single filter, so setFilter and the FilterAdjuster below
            // receive the group, not its three members.
            filter = new GPUImageFilterGroup(group);
            break;
          }

          case 36:
            filter = new i6.x_2();
            break;

          case 37:
            filter = new d1_2();
            break;

          case 38:
            filter = new f0_2(2.0F);
            break;

          case 39:
            filter = new i6.g_2(1.5F);
            break;

          case 40:
            filter = new i6.o_2();
            break;

          case 41:
            filter = new o0_2(90.0F);
            break;

          case 42:
            filter = new c1_2();
            break;

          case 43:
            filter = new h1_2(1.0F);
            break;

          case 44:
            filter = new i6.z_2(0.0F);
            break;

          case 45:
            filter = new m0_2(0.0F, 1.0F);
            break;

          case 46:
            filter = new w0_2(1.0F, new float[]{0.6F, 0.45F, 0.3F, 1.0F});
            break;

          case 47:
            filter = new a1_2(1.0F);
            break;

          case 48:
            filter = new f1_2(1.0F, 1.0F, 1.0F);
            break;

          case 49:
            filter = new y1_2(5000.0F, 0.0F);
            break;

          case 50: {
            PointF center = new PointF();
            center.x = 0.5F;
            center.y = 0.5F;
            filter = new w1_2(center, new float[]{0.0F, 0.0F, 0.0F}, 0.3F, 0.75F);
            break;
          }

          case 51: {
            // Assigned to filter before the stream is read, so filter is already non-null if
            // reading fails part way.
            GPUImageToneCurveFilter curveFilter = new GPUImageToneCurveFilter();
            filter = curveFilter;
            // Opens the raw resource tone_cuver_sample; each readShort call takes the next value
            // from the stream, so the order of reads below must match the resource's layout.
            InputStream stream = context.getResources().openRawResource(R.raw.tone_cuver_sample);
            try {
              // the first value of the file is not used
              curveFilter.readShort(stream);
              // Number of curves that follow; it sizes the list. Each curve is a point count
              // followed by that many value pairs.
              short curveCount = curveFilter.readShort(stream);
              ArrayList<PointF[]> curves = new ArrayList<>(curveCount);
              for (int i = 0; i < curveCount; i++) {
                short pointCount = curveFilter.readShort(stream);
                // A pointCount of 0 gives an empty array. A negative count would make this
                // allocation throw NegativeArraySizeException, which the IOException handler does
                // not catch.
                PointF[] points = new PointF[pointCount];
                for (int j = 0; j < pointCount; j++) {
                  // Of each pair, the second value becomes x and the first becomes y, e.g. a pair
                  // (64, 128) gives x = 128 * 0.003921569 ≈ 0.502 and y ≈ 0.251.
                  short first = curveFilter.readShort(stream);
                  short second = curveFilter.readShort(stream);
                  // values are stored as 0..255 and scaled to 0..1
                  points[j] = new PointF(second * 0.003921569F, first * 0.003921569F);
                }
                curves.add(points);
              }
              stream.close();
              // Curves are taken by position: RGB composite, then red, green and blue. The
              // resource needs at least four, or get throws IndexOutOfBoundsException outside the
              // IOException handler; extra curves are ignored.
              curveFilter.setRgbCompositeControlPoints(curves.get(0));
              curveFilter.setRedControlPoints(curves.get(1));
              curveFilter.setGreenControlPoints(curves.get(2));
              curveFilter.setBlueControlPoints(curves.get(3));
            } catch (IOException e) {
              // On a read failure the trace is printed, and filter stays the tone curve object
              // with whatever control points it had before the failure.
              e.printStackTrace();
            }
            break;
          }

          case 52:
            // Ordinals 52..75 obtain their filter from FilterTools.createFilter, given the
            // application context and a class object; the result is whatever that helper returns.
            filter = FilterTools.createFilter(context, i6.m_2.class);
            break;

          case 53:
            filter = FilterTools.createFilter(context, i6.n_2.class);
            break;

          case 54:
            filter = FilterTools.createFilter(context, i6.r_2.class);
            break;

          case 55:
            filter = FilterTools.createFilter(context, i6.s_2.class);
            break;

          case 56:
            filter = FilterTools.createFilter(context, i6.v_2.class);
            break;

          case 57:
            filter = FilterTools.createFilter(context, i6.y_2.class);
            break;

          case 58:
            filter = FilterTools.createFilter(context, n1_2.class);
            break;

          case 59:
            filter = FilterTools.createFilter(context, k0_2.class);
            break;

          case 60:
            filter = FilterTools.createFilter(context, r0_2.class);
            break;

          case 61:
            filter = FilterTools.createFilter(context, i6.c_2.class);
            break;

          case 62:
            filter = FilterTools.createFilter(context, i6.w_2.class);
            break;

          case 63:
            filter = FilterTools.createFilter(context, x0_2.class);
            break;

          case 64:
            filter = FilterTools.createFilter(context, b1_2.class);
            break;

          case 65:
            filter = FilterTools.createFilter(context, i1_2.class);
            break;

          case 66:
            filter = FilterTools.createFilter(context, i6.d_2.class);
            break;

          case 67:
            filter = FilterTools.createFilter(context, i6.l_2.class);
            break;

          case 68:
            filter = FilterTools.createFilter(context, n0_2.class);
            break;

          case 69:
            filter = FilterTools.createFilter(context, g1_2.class);
            break;

          case 70:
            filter = FilterTools.createFilter(context, u0_2.class);
            break;

          case 71:
            filter = FilterTools.createFilter(context, s0_2.class);
            break;

          case 72:
            filter = FilterTools.createFilter(context, m1_2.class);
            break;

          case 73:
            filter = FilterTools.createFilter(context, p1_2.class);
            break;

          case 74:
            filter = FilterTools.createFilter(context, i6.j_2.class);
            break;

          case 75:
            filter = FilterTools.createFilter(context, z0_2.class);
            break;

          case 76:
            temp2 = new GPUImageLookupFilter();
            filter = temp2;
            // Uses the same lookup drawable as ordinals 0 and 1, but loads it through
            // BitmapUtils.decodeInto into the lookup filter, which was assigned to filter first.
            BitmapUtils.decodeInto(context, R.drawable.lookup_alice, temp2);
            break;

          case 77:
            filter = new g0_2();
            break;

          case 78:
            filter = new i6.q_2();
            break;

          case 79:
            filter = new i6.f_2();
            break;

          case 80:
            filter = new i6.i_2();
            break;

          case 81:
            filter = new i6.t_2();
            break;

          case 82:
            filter = new p0_2();
            break;

          case 83:
            filter = new e1_2();
            break;

          case 84:
            filter = new k1_2();
            break;

          case 85:
            filter = new s1_2();
            break;

          case 86:
            filter = new l1_2();
            break;

          case 87:
            filter = new i6.h_2();
            break;

          case 88:
            filter = new h0_2();
            break;

          case 89:
            filter = new l0_2();
            break;

          case 90:
            filter = new i6.a_2(1);
            break;

          case 91:
            filter = new y0_2();
            break;

          case 92:
            filter = new o1_2();
            break;

          case 93:
            filter = new q1_2();
            break;

          case 94:
            filter = new x1_2();
            break;

          case 95:
            filter = new a0_2();
            break;

          case 96:
            filter = new i6.k_2();
            break;

          case 97: {
            q0_2 tmpFilter = new q0_2();
            filter = tmpFilter;
            // The five values go to o on the same object filter already refers to.
            tmpFilter.o(0.0F, 3.0F, 1.0F, 0.0F, 1.0F);
            break;
          }

          case 98:
            // Ordinals 98 and 100 both build a default t1_2.
            filter = new t1_2();
            break;

          case 99:
            filter = new j0_2();
            break;

          case 100:
            filter = new t1_2();
            break;

          // Ordinals above 100 throw here, after the sky has already been decoded and stored in
          // defaultSky.
          default:
            throw new IllegalStateException("No filter of that type!");
        }

        // The filter is replaced when none is set yet or a new one was made, so a filter of the
        // same class brings its own configuration, such as its lookup image.
        if (activity.effectAdapter == null || filter != null) {
          // Inside this branch the photo view and a fresh FilterAdjuster are both bound to the
          // object just stored, so the adjuster wraps the filter being shown.
          activity.effectAdapter = filter;
          activity.photoView.setFilter(activity.effectAdapter);
          activity.effectController = new FilterTools.FilterAdjuster(activity.effectAdapter);

          // The inner seekBar shows only when the adjuster has a non-null adjuster field;
          // otherwise it is hidden, even though seekBarLayout was made visible above.
          activity.findViewById(R.id.seekBar)
                  .setVisibility(activity.effectController.adjuster == null ? View.GONE : View.VISIBLE);
        }

        // Asks the photo view to redraw with the filter now set.
        activity.photoView.requestRender();

        // A new setting and a new transactor are built on every tap; nothing from an earlier
        // selection's segmentation is reused.
        MLImageSegmentationSetting setting =
                new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(1)
                        .create();
        // The transactor gets the application context, the original bitmap, the sky just stored in
        // defaultSky and the sky view; the last argument 2 is passed as is.
        StillImageSegTransactor processor =
                new StillImageSegTransactor(
                        activity.getApplicationContext(),
                        setting,
                        activity.originalBitmap,
                        LoadPhotoActivity.defaultSky,
                        activity.skyView,
                        2);

        // Copied from the activity before process is called, so this run uses the highlight color
        // current at tap time.
        processor.highlightColor = activity.highlightColor;
        // Stored on the activity, replacing any earlier transactor, so the activity holds the one
        // from the latest selection.
        activity.transactor = processor;
        // Segmentation runs on the unfiltered original bitmap, wrapped in an ML Kit frame, not on
        // the filtered view. The third argument is null and the activity's overlay is passed last.
        processor.process(activity.originalBitmap, new MLFrame.Creator().setBitmap(activity.originalBitmap).create(), null, activity.overlay);
      }
    }
  }
}
