// Stand-in for the cars' terminals (devices): while the server runs, every few seconds each car that
// has a MqttId reports its state as the store holds it (state, positioning, ACC, direction, GPS time,
// position, speed and today's mileage) in the binary frame MqttHelper reads off c/<MqttId>, through
// the pushes' client (Pushes) on the broker the PostMQTTConfig answer names. The cars do not move of
// themselves: a frame carries what the store holds.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class Terminals {
    /** Seconds between two reports of a terminal. */
    private static final int PERIOD = 3;

    private final Store store;
    private final VehicleRules vehicles;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-terminals");
        t.setDaemon(true);
        return t;
    });

    Terminals(Store store) {
        this.store = store;
        vehicles = new VehicleRules(store);
        timer.scheduleAtFixedRate(this::report, 0, PERIOD, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
    }

    private void report() {
        try {
            for (JsonObject car : new ArrayList<>(store.all("cars"))) {
                int id = Store.integer(car, "MqttId", 0);
                if (id != 0) {
                    store.pushes.publish("c/" + id, frame(car), 0);
                }
            }
        } catch (RuntimeException e) {
            // a report missed; the next one follows
            System.out.println("[stubserver] terminal report failed: " + e);
        }
    }

    /**
     * Push type (1 state with time and position, 2 with time only, 3 state only), state, positioning
     * status, ACC, direction (2 bytes); then the GPS time (6 bytes, BCD yyMMddHHmmss); then longitude
     * and latitude (millionths, 4 bytes each), speed and today's mileage (tenths, 2 bytes each). Big-endian.
     */
    private byte[] frame(JsonObject car) {
        String time = Store.str(car, "GpsTime").replaceAll("\\D", "");
        boolean located = !Store.str(car, "Lat").isEmpty() && !Store.str(car, "Lng").isEmpty();
        int type = time.length() != 14 ? 3 : located ? 1 : 2;
        ByteBuffer b = ByteBuffer.allocate(type == 1 ? 24 : type == 2 ? 12 : 6);
        b.put((byte) type).put((byte) Store.integer(car, "CarStatus", 30)).put((byte) Store.integer(car, "PositioningStatus", 0));
        b.put((byte) ("1".equals(vehicles.acc(car)) ? 1 : 0));
        b.putShort((short) Math.round(number(car, "Angle")));
        if (type != 3) {
            for (int i = 2; i < 14; i += 2) {
                b.put((byte) Integer.parseInt(time.substring(i, i + 2), 16));
            }
        }
        if (type == 1) {
            b.putInt((int) Math.round(number(car, "Lng") * 1000000)).putInt((int) Math.round(number(car, "Lat") * 1000000));
            b.putShort((short) Math.round(number(car, "Speed") * 10));
            b.putShort((short) Math.round(vehicles.driven(car, Store.now().substring(0, 10)) / 100));
        }
        return b.array();
    }

    private static double number(JsonObject car, String k) {
        return Store.str(car, k).isEmpty() ? 0 : Double.parseDouble(Store.str(car, k));
    }
}
