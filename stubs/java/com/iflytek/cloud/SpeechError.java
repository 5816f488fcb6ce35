// Stand-in for the iFlytek speech SDK (MSC): an error of a speech call (none happen here).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
