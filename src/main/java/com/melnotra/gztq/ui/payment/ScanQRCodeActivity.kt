/*
 * Runs a barcode scanner screen from the journeyapps (ZXing) library. onCreate binds the layout,
 * wraps its barcode view in a CaptureManager set up from the launching intent and any saved state,
 * and starts decoding. Each later lifecycle callback forwards to that same CaptureManager.
 */
package com.melnotra.gztq.ui.payment

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.journeyapps.barcodescanner.CaptureManager
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityScanQrcodeBinding

class ScanQRCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qrcode)
        capture = CaptureManager(this, binding.bvBarcode)
        capture.initializeFromIntent(intent, savedInstanceState)
        // decode() starts scanning straight away, so the camera is running as soon as the screen
        // appears.
        capture.decode()

        binding.backIv.setOnClickListener { finish() }
    }


    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }


    /**
     * Both fields are assigned in onCreate, which must run before any forwarding callback below
     * touches them.
     */
    private lateinit var binding: ActivityScanQrcodeBinding
    private lateinit var capture: CaptureManager

}
