package com.melnotra.gztq.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every item layout inflates into its binding with each view field filled; the plain layouts hold the views their code looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayItemLayoutsTest {
    /** Item layouts whose Binding and Impl are in the build. */
    private static final String[] BOUND = {
        "item_car_type", "item_dialog_choice_map", "item_faq", "item_information_no_data", "item_load_fail_layout", "item_load_more_layout",
        "item_order_supplement_image", "item_order_supplement_text",
    };

    private Context context;
    private ViewGroup parent;

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        parent = new FrameLayout(context);
    }

    @Test
    public void everyItemLayoutBindsWithAllViewFieldsFilled() throws Exception {
        for (String name : BOUND) {
            int layout = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = inflate(name, layout);
            assertNotNull(name, binding);
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aTappedMapRowHandsItsNameToTheListener() throws Exception {
        ItemDialogChoiceMapBinding row = (ItemDialogChoiceMapBinding) inflate("item_dialog_choice_map", R.layout.item_dialog_choice_map);
        final Object[] chosen = new Object[1];
        row.setVariable(9, "Map A");
        row.setVariable(11, (com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener) any -> chosen[0] = any);
        row.executePendingBindings();
        assertEquals("Map A", row.nameTv.getText().toString());
        row.nameTv.performClick();
        assertEquals("Map A", chosen[0]);
    }

    @Test
    public void plainLayoutsHoldTheViewsTheirCodeLooksUp() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertTrue(inflater.inflate(R.layout.toast_layout, null).findViewById(R.id.contentTv) instanceof TextView);
        View keyboard = inflater.inflate(R.layout.layout_keyboard_view, parent, false);
        assertTrue(keyboard.findViewById(R.id.closeIv) instanceof ImageView);
        RecyclerView rv = keyboard.findViewById(R.id.rv);
        assertNotNull("the keyboard grid gets its layout manager from the layout", rv.getLayoutManager());
        assertTrue(inflater.inflate(R.layout.item_keyboard, null).findViewById(R.id.textView) instanceof TextView);
        assertTrue(inflater.inflate(R.layout.item_keyboard_delete, null).findViewById(R.id.imageView) instanceof ImageView);
        assertTrue(inflater.inflate(R.layout.item_feedback_option, null) instanceof CheckBox);
        assertTrue(inflater.inflate(R.layout.item_plate_no, null) instanceof TextView);
    }

    /**
     * Through DataBindingUtil once the app's mapper is in the build (it names every layout's Impl);
     * until then the layout is inflated and handed to its Impl, as the mapper would.
     */
    private ViewDataBinding inflate(String name, int layout) throws Exception {
        try {
            Class.forName("com.melnotra.gztq.DataBinderMapperImpl");
        } catch (ClassNotFoundException notYet) {
            View root = LayoutInflater.from(context).inflate(layout, parent, false);
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            StringBuilder cls = new StringBuilder("com.melnotra.gztq.databinding.");
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                    .getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                    .newInstance(null, root);
        }
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
    }
}
