// Stand-in for the Tencent QQ Connect SDK: the type of a field AccountActivity declares and never uses.
package com.tencent.connect;

public class UserInfo {
}
