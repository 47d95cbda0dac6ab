/*
 * Robolectric tests of the feedback screen after signIn. Typed text gives a success toast and
 * finishes the activity. An empty box gives a prompt and keeps the activity open.
 */
package com.evvalio.car.app;

import com.evvalio.car.app.ui.activity.MyOpinionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback (my orders: CarChangeTest). */
public class MyOrderAndOpinionTest extends AppTestBase {

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        signIn();
        MyOpinionActivity a = Robolectric.setupActivity(MyOpinionActivity.class);
        type(a, R.id.et_opinion, "希望多些新能源车");
        click(a, R.id.tv_submit);
        assertEquals("提交成功", lastToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreen() {
        signIn();
        MyOpinionActivity a = Robolectric.setupActivity(MyOpinionActivity.class);
        // Nothing is typed, so the submit must stop at the on-screen check.
        click(a, R.id.tv_submit);
        assertEquals("请填写提交内容", lastToast());
        assertFalse(a.isFinishing());
    }
}
