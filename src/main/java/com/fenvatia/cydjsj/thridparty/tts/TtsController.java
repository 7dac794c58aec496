/*
 * Wraps the iFlytek speech synthesizer as a process-wide singleton with two kinds of speech.
 * Navigation prompts wait in naviQueue and play one after another, with each completion starting
 * the next. A general announcement cuts off whatever is playing, makes navigation prompts that
 * arrive meanwhile be dropped, and on completion resumes the queue. The speaking, generalSpeaking
 * and naviFinished flags are shared by both listeners and decide whether a prompt is queued,
 * dropped or started. Synthesis parameters are applied only after the engine reports a successful
 * init.
 */
package com.fenvatia.cydjsj.thridparty.tts;

import android.os.Bundle;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.utils.CallerLog;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.DrApp;

import java.util.LinkedList;

public class TtsController {

    private SpeechSynthesizer synthesizer;
    private static TtsController instance;
    /**
     * Set when a navigation prompt starts; cleared when the queue drains, on pause, by a general
     * announcement or by resetNaviPlay. It decides whether a new prompt starts at once or waits.
     */
    private boolean speaking;
    /**
     * Set while a general announcement owns the engine; navigation prompts that arrive then are
     * dropped, not queued.
     */
    private boolean generalSpeaking;
    private LinkedList<String> naviQueue;
    /**
     * Once true, a new navigation prompt clears the queue instead of being added, and a finished
     * prompt does not start the next one.
     */
    private boolean naviFinished;//是否导航播报完毕

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            CallerLog.info("TTSController init code = " + code);
            // A non-zero code means init failed: a long toast shows the code and applyParameters
            // is skipped.
            if (code != 0) {
                ToastUtils.showLong("语音初始化失败,错误码：" + code);
            } else {
                applyParameters();
            }
        }
    };

    public static TtsController getInstance() {
        // The constructor also creates the speech engine, so the check keeps that to one instance
        // at a time.
        if (instance == null) {
            synchronized (TtsController.class) {
                if (instance == null) {
                    instance = new TtsController();
                }
            }
        }
        return instance;
    }

    private TtsController() {
        naviQueue = new LinkedList<>();
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // The engine gets the string appid=<value of app_id_iflytek>; createUtility runs before
        // createSynthesizer, and the init result arrives later in initListener.
        String appId = DrApp.getInstance().getString(R.string.app_id_iflytek);
        StringBuffer param = new StringBuffer();
        param.append("appid")
                .append("=")
                .append(appId);
        SpeechUtility.createUtility(DrApp.getInstance(), param.toString());
        synthesizer = SpeechSynthesizer.createSynthesizer(DrApp.getInstance(), initListener);
    }

    /**
     * 设置参数
     */
    private void applyParameters() {
        if (synthesizer != null) {
            // Clearing params first resets earlier settings before the engine, voice and audio
            // values are set; every value is passed as a string.
            synthesizer.setParameter("params", null);
            synthesizer.setParameter("engine_type", "cloud");
            synthesizer.setParameter("voice_name", "xiaoyan");
            synthesizer.setParameter("speed", "60");
            synthesizer.setParameter("pitch", "50");
            synthesizer.setParameter("volume", "100");
            synthesizer.setParameter("stream_type", "3");
            synthesizer.setParameter("request_audio_focus", "true");
            synthesizer.setParameter("audio_format", "wav");
            // 设置合成音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
            synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
        }
    }

    private void startSpeaking(String text) {
        // Marks the channel busy before the engine starts, so a prompt that arrives before
        // onSpeakBegin is queued rather than started over this one.
        speaking = true;
        synthesizer.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                CallerLog.info();
                speaking = true;
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onSpeakPaused() {
                CallerLog.info();
                speaking = false;
            }

            @Override
            public void onSpeakResumed() {
                CallerLog.info();
                speaking = true;
            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {
                CallerLog.info();
                // While a general announcement runs, this callback must not start the next prompt
                // over it; the general listener resumes the queue when it ends.
                if (generalSpeaking) {
                    return;
                }
                if (naviFinished) {
                    speaking = false;
                    return;
                }
                // Chains the queue: with A, B and C queued behind a playing prompt, the next three
                // completions play them in order and the fourth clears speaking.
                if (naviQueue.isEmpty()) {
                    speaking = false;
                } else {
                    startSpeaking(naviQueue.remove());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    public void startNaviSpeaking(String text) {
        CallerLog.error("startNaviSpeaking: " + text);
        // Prompts that arrive during a general announcement are discarded, not held.
        if (generalSpeaking) {
            return;
        }

        // After navigation is marked finished, any new prompt wipes the queue and nothing is
        // spoken.
        if (naviFinished) {
            resetNaviPlay();
            return;
        }

        naviQueue.add(text);
        // Only an idle channel starts playback; it plays the head of the queue, which is this text
        // only when the queue was empty.
        if (!speaking) {
            startSpeaking(naviQueue.remove());
        }
    }

    /**
     * 语音通知
     *
     * @param text
     */
    public void startGeneralSpeaking(String text) {
        CallerLog.error("startGeneralSpeaking: " + text);
        // Stops any playing prompt and sets generalSpeaking before starting, so the navigation
        // listener's completion and new navigation prompts back off; the queue itself is kept.
        interruptSpeaking();

        if (synthesizer != null) {
            synthesizer.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                    CallerLog.info();
                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakPaused() {
                    CallerLog.info();
                }

                @Override
                public void onSpeakResumed() {
                    CallerLog.info();

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {
                    CallerLog.info();
                    // The flag is cleared before resuming, so the resumed prompt's completion
                    // chain is not stopped by the generalSpeaking check.
                    resetGeneralFlag();

                    if (!speaking && naviQueue.size() > 0) {
                        startSpeaking(naviQueue.remove());
                    }
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
    }

    /**
     * 暂停导航播报
     */
    private void interruptSpeaking() {
        // Stops the engine only when it is playing, but always sets generalSpeaking and clears
        // speaking.
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
        }
        generalSpeaking = true;
        speaking = false;
    }

    /**
     * 重置导航播报状态
     */
    private void resetGeneralFlag() {
        generalSpeaking = false;
    }

    /**
     * 停止播报，暂不使用
     */
    @Deprecated
    public void stopSpeaking() {
        // Unlike interruptSpeaking, this clears generalSpeaking, leaves the navigation flags alone
        // and does nothing when the engine is idle.
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
            resetGeneralFlag();
        }
    }

    /**
     * 重置导航内容
     */
    public void resetNaviPlay() {
        // Drops every pending prompt and marks the channel idle; a prompt already playing is not
        // stopped here.
        naviQueue.clear();
        speaking = false;
    }

    public void destroy() {
        // Stops and frees the engine and drops the singleton, so the next getInstance builds and
        // initialises a fresh controller.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            instance = null;
        }
    }

    public boolean isNaviFinished() {
        return naviFinished;
    }

    public void setNaviFinished(boolean naviFinished) {
        // Setting it back to false lets startNaviSpeaking queue prompts again.
        this.naviFinished = naviFinished;
    }
}
