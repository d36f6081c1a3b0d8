package com.jalvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioGroup;

import com.jalvevan.AVpnApplication;
import com.jalvevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void appStartsAndMainScreenShowsItsViews() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AVpnApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.locations);
        assertEquals(1, list.getAdapter().getCount());
        assertNotNull(activity.findViewById(R.id.password));
        assertTrue(activity.findViewById(R.id.protocol) instanceof RadioGroup);
    }
}
