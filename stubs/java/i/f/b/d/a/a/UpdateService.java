// Stand-in for the store's update service: the app's update availability, 1 (no update) by default.
package i.f.b.d.a.a;

public class UpdateService {

    static int availability = 1;

    // Puts the availability afresh (call once per test/run): 1 no update, 2 available, 3 in progress.
    public static void serve(int availability) {
        UpdateService.availability = availability;
    }
}
