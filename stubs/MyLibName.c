/*
 * Stand-in for libMyLibName and the key's licence server, which can't be had here.
 * LoginRequest never answers "OK": an empty key is asked for, any other key is refused by name.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_android_support_Login_LoginRequest(JNIEnv *env, jclass clazz, jobject ctx, jstring key) {
    const char *text = (*env)->GetStringUTFChars(env, key, NULL);
    size_t size = strlen(text) + 64;
    char *answer = malloc(size);
    if (text[0] == '\0') {
        snprintf(answer, size, "Vui lòng nhập key");
    } else {
        snprintf(answer, size, "Key %s không hợp lệ", text);
    }
    (*env)->ReleaseStringUTFChars(env, key, text);
    jstring result = (*env)->NewStringUTF(env, answer);
    free(answer);
    return result;
}
