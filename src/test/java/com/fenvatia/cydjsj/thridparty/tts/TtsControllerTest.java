/*
 * Checks the order in which TtsController speaks, using the speech synthesizer's log lines as the
 * record of what was spoken. Idling the main looper between steps lets the queued speech play.
 */
package com.fenvatia.cydjsj.thridparty.tts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsControllerTest {

    /**
     * Navigation prompts play one after another; a notice cuts in, drops prompts that come
     * meanwhile and lets the waiting ones go on; after navigation ends prompts are not played, and
     * the next navigation's are.
     */
    @Test
    public void promptsPlayInTurnAndNoticesCutIn() {
        TtsController tts = TtsController.getInstance();
        tts.startNaviSpeaking("a");
        tts.startNaviSpeaking("b");
        tts.startNaviSpeaking("c");
        // Idling plays a, b and c one after another.
        shadowOf(Looper.getMainLooper()).idle();
        tts.startNaviSpeaking("d");
        tts.startNaviSpeaking("e");
        // d starts at once and e waits; the notice plays after d and ahead of e, and the prompt
        // that arrives meanwhile is lost.
        tts.startGeneralSpeaking("notice");
        tts.startNaviSpeaking("dropped");
        shadowOf(Looper.getMainLooper()).idle();
        tts.setNaviFinished(true);
        // Navigation has ended, so this prompt is never spoken.
        tts.startNaviSpeaking("late");
        shadowOf(Looper.getMainLooper()).idle();
        tts.setNaviFinished(false);
        // A prompt still playing when navigation is left does not hold up the next navigation's.
        tts.startNaviSpeaking("f");
        tts.setNaviFinished(true);
        // Clearing the play state keeps f, cut off by navigation ending, from holding up g.
        tts.resetNaviPlay();
        shadowOf(Looper.getMainLooper()).idle();
        tts.setNaviFinished(false);
        tts.startNaviSpeaking("g");
        shadowOf(Looper.getMainLooper()).idle();

        List<String> spoken = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            // Each log line starts with "speak: ", and only the text after it is kept.
            spoken.add(item.msg.substring("speak: ".length()));
        }
        assertEquals(Arrays.asList("a", "b", "c", "d", "notice", "e", "f", "g"), spoken);
    }
}
