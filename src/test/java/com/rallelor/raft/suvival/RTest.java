/*
 * Robolectric tests check two things: that generated resource ids match what the runtime resolves
 * by name, and that LoadingImageView styled attributes parse from a built attribute set.
 */
package com.rallelor.raft.suvival;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Context context = RuntimeEnvironment.getApplication();

  @Test
  public void eachIdReachesItsResource() throws Exception {
    // Styleable is skipped because some of its fields are int arrays, on which getInt throws;
    // every other field's name is looked up using its nested class's simple name as the resource
    // type.
    for (var type : R.class.getClasses())
      if (type != R.styleable.class)
        for (var f : type.getFields())
          assertEquals(f.getName(), f.getInt(null), context.getResources().getIdentifier(f.getName(), type.getSimpleName(), context.getPackageName()));
    assertEquals("Program", context.getString(R.string.app_name));
  }

  @Test
  public void loadingImageViewAttributesRead() {
    var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.circleCrop, "true")
        .addAttribute(R.attr.imageAspectRatio, "1.5")
        .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").build(), R.styleable.LoadingImageView);
    assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    assertEquals(1.5, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
    // The enum name adjust_height is expected to read back as the integer 2.
    assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
  }
}
