// Stand-in for the capture library's DecodeImgCallback: the outcome of decoding a picture file.
package com.google.zxing.qrcode.decoder;

import com.google.zxing.Result;

public interface DecodeImgCallback {
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
