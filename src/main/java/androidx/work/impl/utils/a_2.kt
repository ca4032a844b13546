/*
 * Runs one of five tasks picked by the integer a, treating b as the object that task needs; a b of
 * the wrong type fails at the cast. Task 0 hands out the next alarm id, tasks 2 and 3 each make a
 * single call, task 1 always throws, and any other value loads stored config JSON.
 */
package androidx.work.impl.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import androidx.work.impl.model.Preference
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

class a_2(val a: Int, val b: Any?) : Callable<Any?> {
    override fun call(): Any? {
        when (a) {
            0 -> {
                // Returns the stored counter and saves the next value: stored 5 returns 5 and
                // saves 6; nothing stored returns 0 and saves 1; Int.MAX_VALUE returns
                // Int.MAX_VALUE and saves 0.
                val generator = b as IdGenerator
                val db = generator.a
                val storedId = db.q().b("next_alarm_manager_id")
                val currentId = storedId?.toInt() ?: 0
                // Wrap around to 0 once the maximum id has been handed out
                val nextId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1
                db.q().a(Preference(nextId.toLong(), "next_alarm_manager_id"))
                return currentId
            }
            1 -> {
                throw NullPointerException()
            }
            2 -> {
                val config = b as FirebaseRemoteConfig
                return config.c()
            }
            3 -> {
                val component = b as RemoteConfigComponent
                return component.c("firebase")
            }
            else -> {
                val client = b as ConfigStorageClient
                // Locking on the client serializes this file read with any other code that
                // synchronizes on the same object.
                synchronized(client) {
                    var result: ConfigContainer? = null
                    var fis: FileInputStream? = null
                    try {
                        fis = client.a.openFileInput(client.b)
                        // Sizes the buffer by available(), then decodes the bytes as UTF-8 JSON
                        // into a ConfigContainer.
                        val available = fis.available()
                        val data = ByteArray(available)
                        fis.read(data, 0, available)
                        val jsonString = String(data, Charset.forName("UTF-8"))
                        result = ConfigContainer.a(JSONObject(jsonString))
                    } catch (e: JSONException) {
                        // Unparseable content: no container is returned
                    } catch (e: FileNotFoundException) {
                        // Nothing stored yet: no container is returned
                    } finally {
                        // Closes the stream after success or failure; fis is still null if opening
                        // the file failed.
                        fis?.close()
                    }
                    return result
                }
            }
        }
    }
}
