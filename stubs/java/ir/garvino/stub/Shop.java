// The back end's replacement for local runs and tests: packages, subscriptions, wallet top-ups,
// cinema-online tickets, the bank page the app opens to pay, payment status checks, transactions
// and support tickets. Nothing is paid by default: a purchase is recorded only when its payment
// is completed on the server's own bank page, or paid from a wallet balance that was topped up
// the same way.
package ir.garvino.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static ir.garvino.stub.Catalog.i;
import static ir.garvino.stub.Catalog.obj;
import static ir.garvino.stub.Catalog.s;
import static ir.garvino.stub.Catalog.strings;

/**
 * Lets a signed-in user buy subscriptions, wallet credit and cinema tickets against the shared
 * server state, and serves the local payment page and status checks. Each purchase route builds a
 * Payment and passes it to pay(), which stores it under its reference. pay() then finishes it at
 * once (price zero, or a wallet holding enough), points the app at this server's /payment/{ref}
 * page, or fails it. The page's Pay link calls complete(), which records the subscription, top-up
 * or ticket with a transaction and marks the payment "success". Status routes return a payment
 * only to the user who made it and only for its own kind. Discount codes are looked up in the
 * catalog's discount_codes list, and an unknown code is refused with a 422 error.
 */
final class Shop {

    private final StubServer server;
    private final State state;
    private final Catalog catalog;

    Shop(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.catalog = server.catalog;
    }

    void register() {
        server.on("POST", "/packages/grouped", r -> {
            int percent = discountPercent(r.str("discountCode"));
            JsonArray groups = new JsonArray();
            int order = 0;
            for (JsonElement g : catalog.root.getAsJsonArray("plan_groups")) {
                JsonObject group = g.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement p : group.getAsJsonArray("packages")) list.add(packageModel(r.base(), p.getAsJsonObject(), percent));
                groups.add(obj("id", s(group, "id"), "title", s(group, "title"), "sub_title", s(group, "sub_title"), "order", order++,
                        "is_default", group.get("is_default").getAsBoolean(), "icon_path", r.base() + "/images/" + s(group, "id") + ".png",
                        "type", s(group, "type"), "package_list", list, "info", group.get("info")));
            }
            return StubServer.Reply.data(obj("user_has_direct_debit_subscription", false, "subscription_plan_groups", groups));
        });
        server.on("POST", "/subscriptions", r -> {
            State.User user = state.signedIn(r).user;
            String[] approach = approach(r.str("approach_id"));
            JsonObject pkg = catalog.packages.get(approach[0]);
            if (pkg == null) throw StubServer.ApiError.notFound("Package " + approach[0]);
            long price = effectivePrice(pkg, discountPercent(r.str("discount_code")));
            State.Payment payment = new State.Payment(state.newId("ref"), "subscription", user.id, s(pkg, "id"),
                    price, price, r.str("return_url"));
            return pay(r, user, payment, approach[1]);
        });
        server.on("POST", "/subscriptions/discount-code", r -> {
            String[] approach = approach(r.str("approach_id"));
            JsonObject pkg = catalog.packages.get(approach[0]);
            if (pkg == null) throw StubServer.ApiError.notFound("Package " + approach[0]);
            long price = i(pkg, "price", 0);
            long effective = effectivePrice(pkg, discountPercent(r.str("discount_code")));
            for (JsonElement a : catalog.root.getAsJsonArray("approaches"))
                if (s(a.getAsJsonObject(), "approach").equals(approach[1]))
                    return StubServer.Reply.data(approachModel(s(pkg, "id"), a.getAsJsonObject(), price, price - effective));
            throw StubServer.ApiError.bad("invalid_approach", "Choose a way to pay.");
        });
        server.on("GET", "/packages/{id}/approaches", r -> {
            JsonObject pkg = catalog.packages.get(r.group(0));
            if (pkg == null) throw StubServer.ApiError.notFound("Package " + r.group(0));
            long price = i(pkg, "price", 0);
            JsonArray approaches = new JsonArray();
            for (JsonElement a : catalog.root.getAsJsonArray("approaches"))
                approaches.add(approachModel(s(pkg, "id"), a.getAsJsonObject(), price, price - effectivePrice(pkg, 0)));
            return StubServer.Reply.data(approaches);
        });
        server.on("GET", "/subscriptions/GetPaymentRemainingSubscription/{id}", r -> {
            State.Subscription active = state.signedIn(r).user.activeSubscription();
            int days = active == null ? 0 : (int) Math.max(1, Duration.between(Instant.now(), active.end).toDays());
            JsonObject pkg = active == null ? null : catalog.packages.get(active.packageId);
            return StubServer.Reply.data(obj("days", days,
                    "first_message", days == 0 ? "No active subscription" : "You have an active subscription",
                    "second_message", pkg == null ? "" : "Your package: " + s(pkg, "title"),
                    "third_message", days == 0 ? "" : days + " days remain"));
        });
        server.on("GET", "/subscriptions/{ref}/status", r -> status(r, "subscription"));
        server.on("POST", "/subscriptions/{id}/unsubscribe", r -> {
            State.User user = state.signedIn(r).user;
            State.Subscription sub = user.subscriptions.stream().filter(x -> x.id.equals(r.group(0))).findFirst()
                    .orElseThrow(() -> StubServer.ApiError.notFound("Subscription " + r.group(0)));
            if (!"active".equals(sub.status))
                throw new StubServer.ApiError(422, 1020, "not_active", "Not allowed", "This subscription is not active.");
            sub.status = "unsubscribe";
            sub.unsubscribedAt = Instant.now();
            return StubServer.Reply.ok();
        });
        server.on("GET", "/users/_self/subscriptions", r -> {
            State.User user = state.signedIn(r).user;
            List<JsonElement> list = new ArrayList<>();
            for (int n = user.subscriptions.size() - 1; n >= 0; n--) {
                State.Subscription sub = user.subscriptions.get(n);
                list.add(obj("id", sub.id, "package", packageModel(r.base(), catalog.packages.get(sub.packageId), 0),
                        "start_time", sub.start.toString(), "end_time", sub.end.toString(),
                        "unsubscribed_at", sub.unsubscribedAt == null ? null : sub.unsubscribedAt.toString(),
                        "status", sub.end.isBefore(Instant.now()) && "active".equals(sub.status) ? "none" : sub.status,
                        "price", sub.price, "effective_price", sub.effectivePrice, "used_internal_balance_amount",
                        "wallet".equals(sub.gateway) ? sub.effectivePrice : 0, "payment_gateway", sub.gateway,
                        "flag", "active".equals(sub.status) ? "able_to_unsubscribe" : "none", "created_at", sub.createdAt.toString()));
            }
            return Content.page(r, list, 20);
        });

        server.on("POST", "/wallet/purchase", r -> {
            State.User user = state.signedIn(r).user;
            JsonElement amount = r.json().get("amount");
            if (amount == null || !amount.isJsonPrimitive() || amount.getAsLong() <= 0)
                throw StubServer.ApiError.bad("invalid_amount", "Enter an amount to add.");
            String[] approach = approach(r.str("approach_id"));
            if ("wallet".equals(approach[1])) throw StubServer.ApiError.bad("invalid_approach", "A wallet cannot top itself up.");
            State.Payment payment = new State.Payment(state.newId("ref"), "wallet", user.id, "wallet",
                    amount.getAsLong(), amount.getAsLong(), r.str("return_url"));
            return pay(r, user, payment, approach[1]);
        });
        server.on("GET", "/wallet/purchase/{ref}/status", r -> status(r, "wallet"));
        server.on("GET", "/wallet/purchase/approaches", r -> {
            long amount;
            try {
                amount = Long.parseLong(r.q("amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) throw StubServer.ApiError.bad("invalid_amount", "Enter an amount to add.");
            JsonArray approaches = new JsonArray();
            for (JsonElement a : catalog.root.getAsJsonArray("approaches"))
                if (!List.of("wallet", "app_store").contains(s(a.getAsJsonObject(), "approach")))
                    approaches.add(approachModel("wallet", a.getAsJsonObject(), amount, 0));
            return StubServer.Reply.data(approaches);
        });

        server.on("GET", "/wallet-transactions", r -> {
            State.User user = state.signedIn(r).user;
            List<JsonElement> list = new ArrayList<>();
            for (int n = user.transactions.size() - 1; n >= 0; n--) {
                State.Transaction t = user.transactions.get(n);
                list.add(obj("id", t.id, "amount", t.amount, "transaction_type", t.type, "reference_type", t.referenceType,
                        "status", t.status, "meta", obj("title", t.title, "image", r.base() + "/images/" + t.referenceType + ".png",
                                "reference", t.reference), "created_at", t.at.toString()));
            }
            return Content.page(r, list, 20);
        });

        server.on("GET", "/video-contents/{id}/ticket-invoice", r -> {
            JsonObject v = ticketContent(r.group(0));
            State.Viewer viewer = state.viewer(r);
            String code = r.q("discountCode");
            int percent = 0;
            String codeStatus = null;
            String codeMessage = null;
            if (code != null) {
                // A code that is not valid is refused with its message, as the app reads an error answer.
                percent = discountPercent(code);
                codeStatus = "valid";
                codeMessage = percent + "% off";
            }
            long price = i(v, "ticket_price", 0);
            long discount = price * percent / 100;
            long payable = price - discount;
            JsonArray approaches = new JsonArray();
            for (JsonElement a : catalog.root.getAsJsonArray("approaches"))
                approaches.add(approachModel(s(v, "id") + ".ticket", a.getAsJsonObject(), price, discount));
            int hours = i(v, "ticket_hours", 48);
            return StubServer.Reply.data(obj("ticket_id", "tkt-" + s(v, "id"), "ticket_duration", String.valueOf(hours),
                    "ticket_duration_persian", hours + " hours", "payable_price", payable, "payable_price_text", payable + " IRR",
                    "price", price, "price_text", price + " IRR", "effective_price", payable, "effective_price_text", payable + " IRR",
                    "default_discount_price", 0, "default_discount_percent", 0, "default_discount_percent_text", null,
                    "discount_calculation_type", null, "vat_percent", 0, "vat_price", 0, "vat_price_text", "0 IRR",
                    "discount_percent", percent, "has_discount", discount > 0, "discount_price", discount,
                    "discount_price_text", discount + " IRR", "discount_tag", discount > 0 ? percent + "%" : null,
                    "payment_approaches", approaches, "video_content", catalog.videoDetail(r.base(), v, viewer),
                    "discount_code_status", codeStatus, "discount_code_status_message", codeMessage, "code_type", null));
        });
        server.on("POST", "/video-contents/{id}/buy-ticket", r -> {
            State.User user = state.signedIn(r).user;
            JsonObject v = ticketContent(r.group(0));
            if (!("tkt-" + s(v, "id")).equals(r.str("ticket_id"))) throw StubServer.ApiError.notFound("Ticket " + r.str("ticket_id"));
            String[] approach = approach(r.str("approach_id"));
            long price = i(v, "ticket_price", 0);
            price -= price * discountPercent(r.str("discount_code")) / 100;
            State.Payment payment = new State.Payment(state.newId("ref"), "ticket", user.id, s(v, "id"), price, price,
                    r.str("success_callback_url"));
            payment.failUrl = r.str("fail_callback_url");
            return pay(r, user, payment, approach[1]);
        });
        server.on("GET", "/cinema-online/{ref}/status", r -> status(r, "ticket"));
        server.on("GET", "/users/_self/purchases", r -> {
            State.User user = state.signedIn(r).user;
            State.Viewer viewer = state.viewer(r);
            List<JsonElement> list = new ArrayList<>();
            for (String id : user.cinemaTickets.keySet()) list.add(catalog.videoList(r.base(), catalog.video(id), viewer));
            return Content.page(r, list, 20);
        });

        // This server serves the bank page itself, and its Pay and Cancel links only change the
        // stored payment's status, so no money moves through any gateway. Because the lookup goes
        // by reference alone, with no sign-in check, a browser can open the page without the app's
        // credentials.
        server.on("GET", "/payment/{ref}", r -> {
            State.Payment p = payment(r.group(0));
            String html = "<!doctype html><html><body><h1>Local bank page</h1><p>Reference " + p.ref + ", amount " + p.price
                    + " IRR, status " + p.status + ".</p><p><a id=\"pay\" href=\"/payment/" + p.ref + "/pay\">Pay</a> "
                    + "<a id=\"cancel\" href=\"/payment/" + p.ref + "/cancel\">Cancel</a></p></body></html>";
            return StubServer.Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        server.on("GET", "/payment/{ref}/pay", r -> {
            State.Payment p = payment(r.group(0));
            if ("pending".equals(p.status)) complete(p, "bank");
            return back(r, p, p.returnUrl);
        });
        server.on("GET", "/payment/{ref}/cancel", r -> {
            State.Payment p = payment(r.group(0));
            if ("pending".equals(p.status)) p.status = "failed";
            return back(r, p, p.failUrl != null ? p.failUrl : p.returnUrl);
        });

        server.on("GET", "/users/_self/tickets", r -> {
            State.User user = state.signedIn(r).user;
            List<JsonElement> list = new ArrayList<>();
            for (int n = user.tickets.size() - 1; n >= 0; n--) list.add(ticket(user.tickets.get(n)));
            return Content.page(r, list, 20);
        });
        server.on("POST", "/users/_self/tickets", r -> {
            State.User user = state.signedIn(r).user;
            String title = r.str("title");
            String body = r.str("body");
            String department = r.str("department");
            if (title == null || title.isBlank() || body == null || body.isBlank())
                throw StubServer.ApiError.bad("missing_fields", "Write a title and a message.");
            if (!List.of("support", "technical", "content", "management").contains(department))
                throw StubServer.ApiError.bad("invalid_department", "Choose a department.");
            State.Ticket t = new State.Ticket(state.newId("tck"), title, department, body, r.str("user_ip"));
            user.tickets.add(t);
            return StubServer.Reply.data(ticket(t));
        });
    }

    private static JsonObject ticket(State.Ticket t) {
        return obj("id", t.id, "title", t.title, "department", t.department, "body", t.body, "status", "pending",
                "response", null, "admin_user", null, "created_at", t.at.toString());
    }

    // ---- prices ----

    private int discountPercent(String code) {
        if (code == null || code.isBlank()) return 0;
        for (JsonElement e : catalog.root.getAsJsonArray("discount_codes"))
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return i(e.getAsJsonObject(), "percent", 0);
        throw new StubServer.ApiError(422, 1021, "invalid_discount_code", "Code not accepted", "This discount code is not valid.");
    }

    private static long effectivePrice(JsonObject pkg, int percent) {
        long price = i(pkg, "price", 0);
        long afterExplicit = price - i(pkg, "discount", 0);
        return afterExplicit - afterExplicit * percent / 100;
    }

    private JsonObject packageModel(String base, JsonObject p, int percent) {
        long price = i(p, "price", 0);
        long explicit = i(p, "discount", 0);
        long effective = effectivePrice(p, percent);
        int days = i(p, "days", 31);
        JsonArray approaches = new JsonArray();
        for (JsonElement a : catalog.root.getAsJsonArray("approaches"))
            // A package that names its ways to pay offers only those (the store's is one).
            if (!p.has("approaches") || strings(p, "approaches").contains(s(a.getAsJsonObject(), "approach")))
                approaches.add(approachModel(s(p, "id"), a.getAsJsonObject(), price, price - effective));
        return obj("id", s(p, "id"), "title", s(p, "title"), "flag", s(p, "flag") == null ? "none" : s(p, "flag"),
                "duration", days + ":00:00:00", "total_seconds", String.valueOf(days * 86400L), "active_from", null, "active_to", null,
                "code_type", null, "price", price, "price_text", price + " IRR", "effective_price", effective,
                "effective_price_text", effective + " IRR", "discount_percent", price == 0 ? 0 : (int) ((price - effective) * 100 / price),
                // The app shows price minus explicit_discount, so it holds the whole discount, a code's included.
                "explicit_discount", price - effective, "icon_path", base + "/images/" + s(p, "id") + ".png", "conditional_flag", "none",
                "package_approaches", approaches, "discount_plans", new JsonArray(), "description", s(p, "title"), "is_active", true,
                "description_lines", new JsonArray(), "discount_price_by_discount_code", percent == 0 ? null : price - explicit - effective,
                "discount_percent_by_discount_code", percent == 0 ? null : percent,
                "monthly_price", (effective * 31 / Math.max(1, days)) + " IRR", "order", 0);
    }

    private static JsonObject approachModel(String subject, JsonObject a, long price, long discount) {
        return obj("approach", s(a, "approach"), "flag", s(a, "flag"), "id", subject + "." + s(a, "approach"), "title", s(a, "title"),
                "price", price, "effective_price", price - discount, "discount", discount, "tax", 0, "description", null,
                "app_store_reference", "app_store".equals(s(a, "approach")) ? obj("package_name", "ir.belvivia.garvino", "product_id", subject) : null);
    }

    /** Splits "subject.approach" into the subject and the approach; a bare approach has no subject. */
    private static String[] approach(String id) {
        if (id == null || id.isBlank()) throw StubServer.ApiError.bad("invalid_approach", "Choose a way to pay.");
        int dot = id.lastIndexOf('.');
        return new String[]{dot < 0 ? "" : id.substring(0, dot), id.substring(dot + 1)};
    }

    // ---- paying ----

    private StubServer.Reply pay(StubServer.Req r, State.User user, State.Payment payment, String approach) {
        state.payments.put(payment.ref, payment);
        if (payment.price == 0) {
            complete(payment, "free");
            return StubServer.Reply.data(obj("action_type", "done", "action_url", "", "reference_id", payment.ref));
        }
        switch (approach) {
            case "bank":
            case "direct_debit":
                return StubServer.Reply.data(obj("action_type", "redirect", "action_url", r.base() + "/payment/" + payment.ref,
                        "reference_id", payment.ref));
            case "wallet":
                synchronized (user) {
                    if (user.balance < payment.price) {
                        payment.status = "failed";
                        throw new StubServer.ApiError(422, 1022, "insufficient_balance", "Not enough credit",
                                "Your wallet holds " + user.balance + " IRR; add credit first.");
                    }
                    user.balance -= payment.price;
                }
                complete(payment, "wallet");
                return StubServer.Reply.data(obj("action_type", "done", "action_url", "", "reference_id", payment.ref));
            default:
                // Store purchases are not verified here, so none is recorded.
                payment.status = "failed";
                throw new StubServer.ApiError(422, 1023, "purchase_not_verified", "Payment failed", "The store purchase could not be verified.");
        }
    }

    /**
     * Runs only on a payment that is still "pending" or has just been created, and it does not
     * check the status again, so a second call would record the purchase twice. When no catalog
     * package or video matches the payment's subject, the stored days and ticket hours fall back
     * to the defaults passed to i() (31 days, 48 hours).
     */
    private synchronized void complete(State.Payment p, String gateway) {
        State.User user = state.usersById.get(p.userId);
        switch (p.kind) {
            case "subscription":
                JsonObject pkg = catalog.packages.get(p.subjectId);
                user.subscriptions.add(new State.Subscription(state.newId("sub"), p.subjectId, i(pkg, "days", 31),
                        i(pkg, "price", 0), p.price, gateway));
                user.transactions.add(new State.Transaction(state.newId("trx"), p.price, "debit", "subscription", "success", s(pkg, "title"), p.ref));
                break;
            case "wallet":
                user.balance += p.amount;
                user.transactions.add(new State.Transaction(state.newId("trx"), p.amount, "credit", "purchase", "success", "Wallet top-up", p.ref));
                break;
            default:
                JsonObject v = catalog.video(p.subjectId);
                user.cinemaTickets.put(p.subjectId, Instant.now().plus(Duration.ofHours(i(v, "ticket_hours", 48))));
                user.transactions.add(new State.Transaction(state.newId("trx"), p.price, "debit", "purchase", "success", s(v, "title"), p.ref));
        }
        p.status = "success";
    }

    private State.Payment payment(String ref) {
        State.Payment p = state.payments.get(ref);
        if (p == null) throw StubServer.ApiError.notFound("Payment " + ref);
        return p;
    }

    private StubServer.Reply back(StubServer.Req r, State.Payment p, String url) {
        if (url == null || url.isBlank()) return StubServer.Reply.bytes("text/plain; charset=utf-8", p.status.getBytes(StandardCharsets.UTF_8));
        return StubServer.Reply.redirect(url + (url.contains("?") ? "&" : "?") + "referenceId=" + p.ref);
    }

    private StubServer.Reply status(StubServer.Req r, String kind) {
        State.User user = state.signedIn(r).user;
        State.Payment p = payment(r.group(0));
        if (!p.kind.equals(kind) || !p.userId.equals(user.id)) throw StubServer.ApiError.notFound("Payment " + p.ref);
        JsonObject pkg = "subscription".equals(kind)
                ? packageModel(r.base(), catalog.packages.get(p.subjectId), 0)
                : obj("id", p.subjectId, "title", "wallet".equals(kind) ? "Wallet top-up" : s(catalog.video(p.subjectId), "title"),
                "price", p.price, "effective_price", p.price, "explicit_discount", 0, "is_active", true);
        return StubServer.Reply.data(obj("status", p.status, "package", pkg, "effective_price", (double) p.price, "audit", false));
    }

    private JsonObject ticketContent(String id) {
        JsonObject v = catalog.video(id);
        if (!"ticket".equals(s(v, "access")) || !strings(catalog.root.getAsJsonObject("cinema_online"), "videos").contains(s(v, "id")))
            throw StubServer.ApiError.notFound("Ticket for " + id);
        return v;
    }
}
