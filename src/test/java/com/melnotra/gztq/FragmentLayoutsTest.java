/*
 * A Robolectric test that inflates each layout in LAYOUTS by resource name with DataBindingUtil.
 * It checks the binding's class name against the layout name, then walks the public final fields
 * by reflection and recurses into included bindings. A second part checks views that code finds by
 * id inside title and tab layouts. Adding a layout name to the list is enough to cover it.
 */
package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.databinding.FragmentPenaltyPaymentNewBinding;
import com.melnotra.gztq.databinding.FragmentViolationsInquiryBinding;
import com.melnotra.gztq.databinding.FragmentViolationsInquiryTempBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every fragment_* layout and the sheet, item and share layouts listed below inflate through DataBindingUtil with their binding's fields filled. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLayoutsTest {
    /**
     * These are names rather than R ids, and getIdentifier resolves them at run time.
     */
    private static final String[] LAYOUTS = {
        "bottom_sheet_feedback", "common_tab_item", "emergency_call_item", "first_aid_call_item",
        "fragment_area_filter", "fragment_call_list", "fragment_close_account_step_one",
        "fragment_close_account_step_three", "fragment_close_account_step_two", "fragment_home_new",
        "fragment_mine", "fragment_order", "fragment_penalty_payment_new", "fragment_service_filter",
        "fragment_violations_inquiry", "fragment_violations_inquiry_temp", "home_function_layout",
        "layout_discount_gas", "layout_order_pending", "nodata_layout", "poi_foot_layout",
        "share_penalty_payment_inquiry", "share_violation_inquiry_result"};

    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // A MaterialComponents theme lets Material widgets and theme attributes in the layouts
        // resolve while inflating.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    private ViewDataBinding inflate(String name) {
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        // Inflated without a parent and not attached.
        return DataBindingUtil.inflate(inflater, id, null, false);
    }

    /** Each public view or included binding of the Binding class, and of the bindings it includes, is set. */
    private static void assertFilled(String where, ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the concrete class up to, but not including, ViewDataBinding, so view fields
        // declared on the abstract binding class are covered.
        for (Class<?> k = binding.getClass(); k != ViewDataBinding.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                // The public final fields are the views and included bindings; private state such
                // as dirty flags is skipped.
                if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue;
                Object value = f.get(binding);
                // The failure message gives the path from the layout name through each field name.
                assertNotNull(where + "." + f.getName(), value);
                // Included bindings are checked the same way, with their field name added to the
                // path.
                if (value instanceof ViewDataBinding) assertFilled(where + "." + f.getName(), (ViewDataBinding) value);
            }
        }
    }

    @Test
    public void everyLayoutInflatesWithItsBindingFilled() throws Exception {
        for (String name : LAYOUTS) {
            ViewDataBinding binding = inflate(name);
            assertNotNull(name, binding);
            // For example, nodata_layout gives nodatalayoutbindingimpl, which matches
            // NodataLayoutBindingImpl in lower case.
            String expected = name.replace("_", "") + "bindingimpl";
            assertEquals(name, expected, binding.getClass().getSimpleName().toLowerCase());
            assertFilled(name, binding);
        }
        // The screens call titleLayout.findViewById(R.id.serviceIv); CommonTabItemView looks its views up by id.
        FragmentPenaltyPaymentNewBinding penalty = (FragmentPenaltyPaymentNewBinding) inflate("fragment_penalty_payment_new");
        assertTrue(penalty.titleLayout.findViewById(R.id.serviceIv) instanceof ImageView);
        FragmentViolationsInquiryBinding inquiry = (FragmentViolationsInquiryBinding) inflate("fragment_violations_inquiry");
        assertTrue(inquiry.titleLayout.findViewById(R.id.serviceIv) instanceof ImageView);
        FragmentViolationsInquiryTempBinding temp = (FragmentViolationsInquiryTempBinding) inflate("fragment_violations_inquiry_temp");
        assertTrue(temp.titleLayout.findViewById(R.id.serviceIv) instanceof ImageView);
        // Inflated with the plain LayoutInflater, since only views found by id are checked here.
        View tab = inflater.inflate(R.layout.common_tab_item, null, false);
        assertNotNull(tab.findViewById(R.id.titleTv));
        assertNotNull(tab.findViewById(R.id.indicatorIv));
        assertNotNull(tab.findViewById(R.id.filterContentLayout));
    }
}
