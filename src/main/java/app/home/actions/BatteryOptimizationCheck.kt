/*
 * Returns early if the app already ignores battery optimization, or if the stored app-open count
 * is zero or not a multiple of three, so counts 3, 6, 9 and so on pass. A passing count queues a
 * two-button dialog on the activity's dialog queue.
 */
package app.home.actions

import android.content.Context
import android.os.PowerManager
import app.dialog.TwoButtonDialog
import app.map.DialogQueueManager
import com.torletor.yedegar.ui.view.home.HomeActivity
import util.awaitFirst

// Suggests turning off battery optimization on every third app open.
internal suspend fun HomeActivity.checkBatteryOptimization(): Unit {
  val powerManager: PowerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
  if (powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
    return
  }
  val count: Int = this.appSettingDatastore().getAppOpensCount().awaitFirst()
  if (count == 0) {
    return
  }
  if (count % 3 != 0) {
    return
  }
  val dialog: TwoButtonDialog = TwoButtonDialog(HomeLayoutBinder(
      this, 1))
  val dialogQueue: DialogQueueManager? = this.getDialogQueue()
  // If the activity has no dialog queue, the dialog is dropped.
  dialogQueue?.enqueue(dialog)
}
