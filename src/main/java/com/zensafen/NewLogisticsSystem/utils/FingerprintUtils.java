/*
 * Runs fingerprint authentication through FingerprintManagerCompat and reports each outcome to a
 * FingerprintCallback. authenticate checks, in order, for fingerprint hardware, a secure lock
 * screen and enrolled fingerprints. The first check that fails calls its own callback method and
 * returns. Only when all three pass is onAuthStart called and scanning started. The
 * CancellationSignal of the latest scan is kept in a static field so that cancel() can stop it
 * from anywhere.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.zensafen.NewLogisticsSystem.App;

/**
 * 指纹认证工具类
 */
public class FingerprintUtils {
    /**
     * Replaced on each authenticate call that reaches scanning, so cancel() only stops the most
     * recent scan. It stays null until the first such call.
     */
    public static CancellationSignal cancellationSignal;

    public static void reset(FingerprintCallback callback) {
    }

    public static void authenticate(final FingerprintCallback callback) {
        // Every callback call below is null-guarded, so a null callback still runs the checks and
        // the scan, just silently.
        FingerprintManagerCompat mFingerPrintManager = FingerprintManagerCompat.from(App.getAppContext());
        //判断硬件是否支持指纹识别
        if (!mFingerPrintManager.isHardwareDetected()) {
            if (callback != null) {
                callback.onUnavailable();
            }
            return;
        }
        KeyguardManager km = (KeyguardManager) App.getAppContext().getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure exists from API 16, so older devices skip the lock-screen check and go
        // straight to the enrollment check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !km.isKeyguardSecure()) {
            // 判断是否开启锁屏密码
            if (callback != null) {
                callback.onNoSecureLock();
            }
            return;
        }
        //判断是否有指纹录入
        if (!mFingerPrintManager.hasEnrolledFingerprints()) {
            if (callback != null) {
                callback.onNoEnrollment();
            }
            return;
        }
        if (callback != null) {
            callback.onAuthStart();
        }
        cancellationSignal = new CancellationSignal();
        // Passes no crypto object, flags of 0 and a null handler. The signal created on the line
        // above is what lets cancel() stop this scan.
        mFingerPrintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (callback != null) {
                    callback.onError(errorCode, errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                super.onAuthenticationHelp(helpCode, helpString);
                if (callback != null) {
                    callback.onHelp(helpCode, helpString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (callback != null) {
                    callback.onAuthenticated(result);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // Reports a finger that was read but not recognised. onAuthenticated and onError
                // are the outcomes that end the scan.
                super.onAuthenticationFailed();
                if (callback != null) {
                    callback.onAuthFailed();
                }
            }
        }, null);
    }

    public interface FingerprintCallback {
        //硬件设备不支持指纹识别
        void onUnavailable();

        //没有设置锁屏密码
        void onNoSecureLock();

        //没有录入指纹
        void onNoEnrollment();

        /**
         * Called just before scanning starts, and only after all three checks have passed.
         */
        void onAuthStart();

        void onError(int errorCode, CharSequence errString); //错误

        void onAuthFailed(); // 认证未通过，指纹不匹配

        /**
         * Passes on the sensor's help hints during a scan.
         */
        void onHelp(int helpCode, CharSequence helpString);

        void onAuthenticated(FingerprintManagerCompat.AuthenticationResult result); //识别成功。


    }

    public static void cancel() {
        CancellationSignal signal = cancellationSignal;
        // Copies the field into a local first, so the null check and cancel() act on the same
        // signal even if authenticate replaces the field in between.
        if (signal != null) {
            signal.cancel();
        }
    }
}
