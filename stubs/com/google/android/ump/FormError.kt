// Stand-in for the Google User Messaging Platform (UMP) SDK class of this name (not served by Maven Central).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
