/*
 * Hooks into App Center crash reporting by attaching the stack trace to each report and logging
 * the sending lifecycle. It lets every report be processed and sent without asking the user.
 */
package alr.apps.quran.utils.analytics

import alr.apps.quran.utils.debug.Debug

import com.microsoft.appcenter.crashes.CrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport

class TrackCrashesListener : CrashesListener {
    /**
     * Lazy because logTag is declared below; an eager initializer would run first and pass null.
     */
    private val debug by lazy { Debug(logTag) }
    private val logTag = javaClass.simpleName

    override fun getErrorAttachments(report: ErrorReport?): Iterable<ErrorAttachmentLog> {
        val stackTrace = report?.stackTrace
        // A null report, or a report without a stack trace, still gets an attachment, with
        // placeholder text.
        val stackTraceAttachment = ErrorAttachmentLog.attachmentWithText(
            stackTrace ?: "No stack trace available",
            "stack_trace.txt"
        )

        return listOf(stackTraceAttachment)
    }

    override fun onBeforeSending(report: ErrorReport) {
        debug.e("onBeforeSending report: $report")
    }

    override fun onSendingFailed(report: ErrorReport, e: Exception) {
        debug.e("onSendingFailed report: $report and Exception: $e")
    }

    override fun onSendingSucceeded(report: ErrorReport) {
        debug.e("onSendingSucceeded report: $report")
    }

    override fun shouldAwaitUserConfirmation(): Boolean {
        return false
    }

    override fun shouldProcess(report: ErrorReport): Boolean {
        return true
    }

}
