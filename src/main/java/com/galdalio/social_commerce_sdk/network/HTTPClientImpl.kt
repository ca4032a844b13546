/*
 * Implements HTTPClient on HttpURLConnection and opens a fresh connection for each call. A success
 * status leads to the whole body being read into ResponseData inside Response.Success. Any other
 * status becomes Response.Error carrying that code, and an exception inside the try becomes
 * Response.Error with code 0 and the message. GET accepts only 200, while POST accepts any 2xx.
 * POST switches to the IO dispatcher itself and logs its traffic. GET runs on the caller's
 * dispatcher, which DistributionService sets to IO. Every connection is disconnected in finally.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.WorkerThread
import com.galdalio.social_commerce_sdk.helpers.JsonConverter
import com.galdalio.social_commerce_sdk.helpers.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class HTTPClientImpl(
    private val jsonConverter: JsonConverter,
    private val logger: Logger
): HTTPClient {
    @WorkerThread
    override suspend fun getRequest(urlString: String): Response {
        // The connection is opened before the try, so a malformed URL throws to the caller instead
        // of becoming Response.Error.
        val connection = URL(serverUrl(urlString)).openConnection() as HttpURLConnection

        try {
            connection.requestMethod = "GET"
            connection.connect()
            // Reading responseCode waits for the status line, so connection failures surface here
            // as exceptions and are caught below.
            val responseCode = connection.responseCode

            // Only exactly 200 counts here. A 204, for example, becomes Response.Error(204) and no
            // body is read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()
                val responseData = ResponseData(responseCode, response.toString())
                return Response.Success(responseData)
            } else {
                return Response.Error(responseCode)
            }
        } catch (e: Exception) {
            // Code 0 marks a thrown exception rather than a real HTTP status.
            return Response.Error(0, "Exception: ${e.message}")
        } finally {
            // Runs after the return value is built, on the success, error and exception paths
            // alike.
            connection.disconnect()
        }
    }

    /**
    POST request on IO thread
     */
    @WorkerThread
    override suspend fun postRequest(urlString: String, body: Any): Response = withContext(Dispatchers.IO) {
        // URL creation and toJson run before the try, so their exceptions propagate to the caller.
        val connection = URL(serverUrl(urlString)).openConnection() as HttpURLConnection
        val bodyAsString = jsonConverter.toJson(body)

        logger.log("HttpUtils", "POST Request URL: $urlString")
        // Logged before Content-Type is set below, so that header does not appear in this line.
        logger.log("HttpUtils", "POST Request Headers: ${connection.requestProperties}")
        logger.log("HttpUtils", "POST Request Body: $bodyAsString")

        try {
            connection.requestMethod = "POST"
            // doOutput must be set before outputStream is requested, or the request body cannot be
            // written.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")

            val outputStream = connection.outputStream
            val writer = BufferedWriter(OutputStreamWriter(outputStream, StandardCharsets.UTF_8))
            writer.write(bodyAsString)
            writer.flush()
            // The body is fully written and closed before responseCode is read, because reading
            // the status is what completes the request.
            writer.close()
            outputStream.close()

            val responseCode = connection.responseCode

            logger.log("HttpUtils", "POST Response Code: $responseCode")
            logger.log("HttpUtils", "POST Response Message: ${connection.responseMessage}")

            // Any 2xx counts as success here, so a 201 Created reply returns its body.
            if (responseCode in 200..299) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()
                val responseData = ResponseData(responseCode, response.toString())
                return@withContext Response.Success(responseData)
            } else {
                return@withContext Response.Error(responseCode)
            }
        } catch (e: Exception) {
            // Uses the same code-0 convention as GET for thrown exceptions.
            return@withContext Response.Error(0, "Exception: ${e.message}")
        } finally {
            connection.disconnect()
        }
    }
}
