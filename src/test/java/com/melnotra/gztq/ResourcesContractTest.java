package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.melnotra.gztq.ui.custom.MaxLimitRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the code takes for granted of the resources: attribute order, texts it searches, pinned ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesContractTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void maxLimitRecyclerViewCapsOnlyTheHeightGivenAsItsFirstAttribute() {
        MaxLimitRecyclerView view = new MaxLimitRecyclerView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.limitMaxHeight, "500px").build());
        int exactly800 = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        view.measure(exactly800, exactly800);
        assertEquals(800, view.getMeasuredWidth());
        assertEquals(500, view.getMeasuredHeight());
    }

    @Test
    public void agreementTextsHoldTheTitlesTheirLinksCover() {
        assertTrue(context.getString(R.string.agreement).contains("《违章代办协议》"));
        String user = context.getString(R.string.user_agreement);
        assertTrue(user.contains("《用户协议》") && user.contains("《隐私协议》"));
    }

    @Test
    public void idsKeepTheNumbersTheBindingImplsUse() {
        int[] ids = {R.id.carNumber1Et, R.id.carNumber2Et, R.id.carNumber3Et, R.id.carNumber4Et,
                R.id.carNumber5Et, R.id.carNumber6Et, R.id.carNumberPrefixEt, R.id.carNumberProvinceEt, R.id.carTypeTv};
        int[] numbers = {2131296390, 2131296391, 2131296392, 2131296393, 2131296394, 2131296395,
                2131296397, 2131296398, 2131296406};
        for (int i = 0; i < ids.length; i++) assertEquals(numbers[i], ids[i]);
    }
}
