// Stand-in for the app's server, which this repository does not hold: its REST API (ApiServices),
// its socket (DeliveryWebSocket), and the reverse-geocoding and OSRM routing services the app
// calls, on one local port. State lives in memory, loaded from stubs/server/seed.json. The SMS
// with the login code is this server's log line; the payment gateway is a page that never pays.
// Controls for a run: POST /control/driver-location?lat=&lng= and /control/final-order (each
// optionally ?order=ID), /control/expire-tokens and /control/restart.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer

/** Socket events by ordinal, as the app's WebSocketEvent declares them. */
const val ORDER_ACCEPT = 0
const val NEW_ORDER = 1
const val DRIVER_LOCATION = 4
const val FINAL_ORDER = 5
const val CANCEL_ORDER = 6

class StubServer(seedFile: File = File("stubs/server/seed.json")) {
    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private var server = newServer()
    lateinit var base: String
        private set

    private val codes = ConcurrentHashMap<String, String>()
    /** The last SMS sent to each phone, as its log line shows it. */
    val smsOutbox = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val expired = ConcurrentHashMap.newKeySet<String>()
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val addresses = ConcurrentHashMap<String, JsonArray>()
    private val orders = ConcurrentHashMap<Int, JsonObject>()
    private val orderOwners = ConcurrentHashMap<Int, String>()
    private val credits = ConcurrentHashMap<String, Int>()
    private val walletTransactions = ConcurrentHashMap<String, JsonArray>()
    /** Gateway payments by id; the gateway never completes one. */
    val payments = ConcurrentHashMap<Int, Payment>()
    private val couponUses = ConcurrentHashMap<String, Int>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val sockets = ConcurrentHashMap<String, WebSocket>()
    private val ids = AtomicInteger(100)

    class Payment(val owner: String, val amount: Int, @Volatile var purchaseSuccess: Boolean = false)

    private fun newServer() = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = this@StubServer.dispatch(request)
        }
    }

    fun start(port: Int = 0): StubServer {
        server.start(port)
        base = server.url("/").toString()
        return this
    }

    /** Drops every connection, sockets included, and listens again on the same port with the same state. */
    private fun restart() = Thread {
        Thread.sleep(200) // lets the control's own answer go out first
        val port = server.port
        server.close()
        server = newServer()
        server.start(port)
    }.start()

    fun close() = server.close()

    private fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.url.pathSegments.filter { it.isNotEmpty() }
        val path = segments.joinToString("/")
        return try {
            when {
                path == "auth" -> login(request.json())
                segments.firstOrNull() == "api" -> api(request, segments.drop(1))
                path == "v5/reverse" -> reverse(request)
                segments.firstOrNull() == "routing" -> route(segments.last())
                segments.firstOrNull() == "files" -> file(segments.last())
                segments.firstOrNull() == "gateway" -> html("درگاه پرداخت آزمایشی: پرداخت ${segments.last()} انجام نمی‌شود")
                path == "ws/DeliveryWebSocket" -> socket(request)
                segments.firstOrNull() == "control" -> control(request, segments.last())
                else -> message(404, "Not found: $path")
            }
        } catch (e: Exception) {
            message(400, "Bad request: ${e.message}")
        }
    }

    private fun api(request: RecordedRequest, segments: List<String>): MockResponse {
        val route = "${request.method} ${segments.joinToString("/")}"
        when {
            route == "POST auth/token" -> return refresh(request.json())
            route == "GET Modules" -> return json(withFiles(seed["modules"]))
            route == "GET Sliders" -> return json(withFiles(seed["sliders"]))
            route == "GET Proviences" -> return json(seed["proviences"])
            route.startsWith("GET Vehicles/") -> return json(withFiles(seed["vehicles"].asJsonObject[segments[1]] ?: JsonArray()))
            route.startsWith("GET DeliveryAgents/") -> return json(withFiles(seed["agents"].asJsonObject[segments[1]] ?: JsonArray()))
        }
        val phone = user(request) ?: return message(401, "Unauthorized")
        return when {
            route == "GET Orders" -> json(JsonArray().apply { orders.filterKeys { orderOwners[it] == phone }.values.forEach(::add) })
            route == "POST Orders" -> json(newOrder(phone, request.json()))
            route == "GET UserAddress" -> json(addresses.getOrPut(phone) { JsonArray() })
            route == "POST UserAddress" -> {
                addresses.getOrPut(phone) { JsonArray() }.add(request.json())
                json(JsonObject())
            }
            route == "GET UserInfo" -> json(users.getValue(phone))
            route == "POST UpdateAccountInfo" -> {
                val info = users.getValue(phone)
                request.json().entrySet().forEach { (key, value) -> if (key != "PhoneNumber") info.add(key, value) }
                json(JsonObject())
            }
            route == "POST Account/UploadProfile" -> upload(request, phone)
            route == "POST DriverSurvey" -> {
                val survey = request.json()
                val order = survey["OrderId"]?.asInt ?: 0
                when {
                    orderOwners[order] != phone -> message(404, "سفارش یافت نشد")
                    survey["Score"]?.asInt !in 1..5 -> message(400, "امتیاز باید بین ۱ و ۵ باشد")
                    else -> json(survey.also { orders.getValue(order).add("DriverSurvey", it) })
                }
            }
            route == "GET Discounts" -> json(seed["discounts"])
            route == "POST Discounts/ApplyCoupon" -> applyCoupon(phone, request.json()["DiscountCode"]?.asString.orEmpty())
            route == "GET Wallet" -> json(JsonObject().apply {
                // a new account starts with the seeded welcome credit and its transactions
                addProperty("Credit", credits.getOrPut(phone) { seed["wallet"].asJsonObject["Credit"].asInt })
                add("WalletTransactions", walletTransactions.getOrPut(phone) { seed["wallet"].asJsonObject["WalletTransactions"].deepCopy().asJsonArray })
            })
            route == "POST Wallet" -> charge(phone, request.json()["Amount"].asInt)
            route.startsWith("GET Wallet/") -> {
                val payment = payments[segments[1].toInt()]?.takeIf { it.owner == phone }
                    ?: return message(404, "تراکنش یافت نشد")
                json(JsonObject().apply {
                    addProperty("payable_price", payment.amount)
                    addProperty("payment_status", if (payment.purchaseSuccess) "پرداخت شده" else "پرداخت نشده")
                    addProperty("purchase_success", payment.purchaseSuccess)
                })
            }
            else -> message(404, "Not found: $route")
        }
    }

    private fun login(body: JsonObject): MockResponse {
        val phone = body["PhoneNumber"]?.asString.orEmpty()
        val code = body["ActivationCode"]?.asString.orEmpty()
        if (phone.length != 11) return message(400, "شماره موبایل معتبر نیست")
        if (code.isEmpty()) {
            val sent = (10000..99999).random().toString()
            codes[phone] = sent
            smsOutbox[phone] = "کد ورود شما به گتیر: $sent"
            println("SMS to $phone: ${smsOutbox[phone]}")
            return json(JsonObject().apply { addProperty("message", "کد ارسال شد") })
        }
        if (codes[phone] != code) return message(400, "کد وارد شده صحیح نیست")
        codes.remove(phone)
        users.getOrPut(phone) {
            JsonObject().apply {
                addProperty("UserName", "user$phone")
                addProperty("PhoneNumber", phone)
                listOf("FirstName", "LastName", "Email", "NationalCode").forEach { addProperty(it, "") }
            }
        }
        return json(tokens(phone))
    }

    private fun refresh(body: JsonObject): MockResponse {
        val phone = refreshTokens.remove(body["Refresh_Token"]?.asString.orEmpty()) ?: return message(401, "Unauthorized")
        return json(tokens(phone))
    }

    private fun tokens(phone: String) = JsonObject().apply {
        val access = UUID.randomUUID().toString().replace("-", "")
        val refresh = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = phone
        refreshTokens[refresh] = phone
        addProperty("Access_Token", access)
        addProperty("Refresh_Token", refresh)
        addProperty("UserName", users[phone]?.get("UserName")?.asString ?: phone)
    }

    private fun user(request: RecordedRequest): String? {
        val token = request.headers["Authorization"]?.removePrefix("Bearer ") ?: return null
        return if (token in expired) null else accessTokens[token]
    }

    private fun newOrder(phone: String, order: JsonObject): JsonObject {
        val id = ids.incrementAndGet()
        order.addProperty("Id", id)
        order.addProperty("CreateDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")))
        order.addProperty("OrderType", 0)
        orders[id] = order
        orderOwners[id] = phone
        return order
    }

    private fun applyCoupon(phone: String, code: String): MockResponse {
        val discount = seed["discounts"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["DiscountCode"].asString == code }
            ?: return message(400, "کد تخفیف معتبر نیست")
        if (LocalDate.parse(discount["EndDate"].asString).isBefore(LocalDate.now())) return message(400, "کد تخفیف منقضی شده است")
        val key = "$phone/$code"
        if (couponUses.getOrDefault(key, 0) >= discount["UseLimit"].asInt) return message(400, "سقف استفاده از این کد پر شده است")
        couponUses.merge(key, 1, Int::plus)
        return json(JsonObject().apply { addProperty("message", "کد ${discount["DiscountName"].asString} اعمال شد") })
    }

    private fun charge(phone: String, amount: Int): MockResponse {
        if (amount <= 0) return message(400, "مبلغ معتبر نیست")
        val id = ids.incrementAndGet()
        payments[id] = Payment(phone, amount)
        return json(JsonObject().apply {
            addProperty("message", "به درگاه پرداخت منتقل می‌شوید")
            addProperty("transactionId", id)
            addProperty("transactionGateway", "${base}gateway/$id")
        })
    }

    private fun upload(request: RecordedRequest, phone: String): MockResponse {
        val boundary = request.headers["Content-Type"]!!.substringAfter("boundary=")
        val reader = MultipartReader(Buffer().write(request.body!!), boundary)
        val part = reader.nextPart() ?: return message(400, "عکسی ارسال نشد")
        val name = "profile-$phone-${ids.incrementAndGet()}.jpg"
        files[name] = part.body.readByteArray()
        val url = "${base}files/$name"
        users.getValue(phone).addProperty("Profile", url)
        return json(JsonObject().apply { addProperty("message", url) })
    }

    private fun reverse(request: RecordedRequest): MockResponse {
        val lat = request.url.queryParameter("lat")!!.toDouble()
        val lng = request.url.queryParameter("lng")!!.toDouble()
        val place = seed["places"].asJsonArray.map { it.asJsonObject }.minByOrNull {
            Math.pow(it["lat"].asDouble - lat, 2.0) + Math.pow(it["lng"].asDouble - lng, 2.0)
        }!!.deepCopy()
        place.remove("lat")
        place.remove("lng")
        return json(place)
    }

    /** An OSRM-style route through the waypoints ("lon,lat;lon,lat"), straight between each pair. */
    private fun route(coordinates: String): MockResponse {
        // Unlike an OSRM server, this ignores the profile path and the query. It always answers
        // "Ok" with GeoJSON coordinates, even without geometries=geojson, where OSRM sends an
        // encoded polyline. It also omits the distance, duration, legs and waypoints that OSRM
        // returns.
        val points = coordinates.split(";").map { pair -> pair.split(",").map(String::toDouble) }
        val line = JsonArray()
        // OSRM follows roads, but here each leg gives exactly ten evenly spaced points, and one
        // final point is added: two waypoints give eleven points.
        points.zipWithNext().forEach { (from, to) ->
            for (step in 0 until 10) line.add(JsonArray().apply {
                add(from[0] + (to[0] - from[0]) * step / 10)
                add(from[1] + (to[1] - from[1]) * step / 10)
            })
        }
        line.add(JsonArray().apply { points.last().forEach(::add) })
        return json(JsonObject().apply {
            addProperty("code", "Ok")
            add("routes", JsonArray().apply {
                add(JsonObject().apply { add("geometry", JsonObject().apply { addProperty("type", "LineString"); add("coordinates", line) }) })
            })
        })
    }

    /** An uploaded file, or a generated placeholder picture for a seeded image name. */
    private fun file(name: String): MockResponse {
        val bytes = files[name] ?: ByteArrayOutputStream().also {
            val image = BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.6f, 0.8f))
                fillRect(0, 0, 320, 160)
                dispose()
            }
            ImageIO.write(image, "png", it)
        }.toByteArray()
        val type = if (name.endsWith(".jpg")) "image/jpeg" else "image/png"
        return MockResponse.Builder().addHeader("Content-Type", type).body(Buffer().write(bytes)).build()
    }

    private fun socket(request: RecordedRequest): MockResponse {
        val phone = user(request) ?: return message(401, "Unauthorized")
        return MockResponse.Builder().webSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets[phone] = webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = JsonParser.parseString(text).asJsonObject
                val event = message["event"].asInt
                if (event != NEW_ORDER && event != CANCEL_ORDER) return
                val order = JsonParser.parseString(message["content"].asString).asJsonObject
                val stored = orders[order["Id"]?.asInt ?: 0]?.takeIf { orderOwners[order["Id"].asInt] == phone }
                    ?: newOrder(phone, order)
                if (event == CANCEL_ORDER) {
                    stored.addProperty("OrderType", 3)
                    return
                }
                // the nearest driver accepts after a moment, as a person would
                Thread {
                    Thread.sleep(1000)
                    if (stored["OrderType"].asInt != 0) return@Thread
                    stored.add("DeliveryAgent", nearestAgent(stored))
                    stored.addProperty("OrderType", 1)
                    send(phone, ORDER_ACCEPT, stored.toString())
                }.start()
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null) // answers the app's close, as a server does
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(phone, webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(phone, webSocket)
            }
        }).build()
    }

    private fun nearestAgent(order: JsonObject): JsonObject {
        val start = order["OrderDirections"].asJsonArray[0].asJsonObject
        val lat = start["StartLatiude"].asDouble
        val lng = start["StartLongtiude"].asDouble
        val agents = withFiles(JsonArray().apply { seed["agents"].asJsonObject.entrySet().forEach { addAll(it.value.asJsonArray) } })
        return agents.map { it.asJsonObject }.minByOrNull {
            Math.pow(it["Location_Latiude"].asDouble - lat, 2.0) + Math.pow(it["Location_Longtiude"].asDouble - lng, 2.0)
        }!!
    }

    private fun send(phone: String, event: Int, content: String) {
        sockets[phone]?.send(gson.toJson(JsonObject().apply {
            addProperty("event", event)
            addProperty("content", content)
        }))
    }

    private fun control(request: RecordedRequest, action: String): MockResponse {
        if (action == "expire-tokens") {
            expired.addAll(accessTokens.keys)
            return message(200, "access tokens expired")
        }
        if (action == "restart") {
            restart()
            return message(200, "restarting")
        }
        val id = request.url.queryParameter("order")?.toInt()
            ?: orders.filterValues { it["OrderType"].asInt == 1 }.keys.maxOrNull()
            ?: return message(404, "no accepted order")
        val order = orders.getValue(id)
        val owner = orderOwners.getValue(id)
        when (action) {
            "driver-location" -> {
                val lat = request.url.queryParameter("lat")!!.toDouble()
                val lng = request.url.queryParameter("lng")!!.toDouble()
                order["DeliveryAgent"]?.asJsonObject?.apply {
                    addProperty("Location_Latiude", lat)
                    addProperty("Location_Longtiude", lng)
                }
                send(owner, DRIVER_LOCATION, JsonObject().apply {
                    addProperty("lattiuede", lat)
                    addProperty("longtiude", lng)
                }.toString())
            }
            "final-order" -> {
                order.addProperty("OrderType", 2)
                order.addProperty("IsFinal", true)
                send(owner, FINAL_ORDER, order.toString())
            }
            else -> return message(404, "unknown control $action")
        }
        return message(200, "$action sent for order $id")
    }

    /** Seeded image names become URLs of this server's files. */
    private fun withFiles(items: JsonElement): JsonArray = items.deepCopy().asJsonArray.onEach { item ->
        val fields = item.asJsonObject
        listOf("ModuleIcon", "Slider_Image", "VehicleIcon", "VehicleImage").forEach { key ->
            fields[key]?.takeIf { it.isJsonPrimitive }?.let { fields.addProperty(key, "${base}files/${it.asString}") }
        }
    }

    private fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body?.utf8() ?: "{}").asJsonObject

    private fun json(body: JsonElement) =
        MockResponse(200, headersOf("Content-Type", "application/json; charset=utf-8"), gson.toJson(body))

    private fun message(code: Int, text: String) =
        MockResponse(code, headersOf("Content-Type", "application/json; charset=utf-8"), gson.toJson(JsonObject().apply { addProperty("message", text) }))

    private fun html(text: String) =
        MockResponse(200, headersOf("Content-Type", "text/html; charset=utf-8"), "<html><body dir=\"rtl\"><h3>$text</h3></body></html>")
}

fun main(args: Array<String>) {
    val server = StubServer().start(args.firstOrNull()?.toInt() ?: 5015)
    println("Stand-in server on ${server.base} (controls: POST ${server.base}control/driver-location?lat=&lng=, control/final-order, control/expire-tokens, control/restart)")
    Thread.currentThread().join()
}
