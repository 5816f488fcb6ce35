// Stand-in for the Baidu Face SDK: the states a face detection can end in.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    NoUser,
    Cancel,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
