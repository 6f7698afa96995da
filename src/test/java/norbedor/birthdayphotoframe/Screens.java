package norbedor.birthdayphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: let the main looper and the app's worker threads run, make touch events, go
 * offline, and serve an app list on 127.0.0.1.
 */
final class Screens {

	/** Runs the main looper until every AsyncTask the app started has finished, 10 s at most. */
	static void settle() throws InterruptedException {
		// AsyncTask counts are read from its shared pool; a cast fails if the executor is not a
		// ThreadPoolExecutor.
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// At least five rounds, so tasks posted from the main looper are submitted before the
		// counts are compared; 500 rounds of 20 ms make the 10 s cap.
		for (int i = 0; i < 500 && (i < 5 || tasks.getTaskCount() != tasks.getCompletedTaskCount()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		// Runs the results the last tasks posted to the main thread, and short delays they start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** An event whose pointers, ids 0, 1, ..., stand at the given x, y pairs. */
	static MotionEvent event(int action, float... xy) {
		return event(action, null, xy);
	}

	/** An event whose pointers have the given ids, or 0, 1, ... when ids is null. */
	static MotionEvent event(int action, int[] ids, float... xy) {
		// An odd trailing value is ignored; ids, when given, needs at least count entries.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids == null ? i : ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Same down and event time; no meta state or buttons, precision 1, and device, edges,
		// source and flags 0.
		return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Serves body at /apps.json and returns that address; the server stops with the JVM. */
	static String serveAppList(String body) throws Exception {
		// Port 0 takes a free port, so every call gets its own server.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apps.json", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json";
	}
}
