"""Stand-in for the clinic's REST API used by the patient app (Retrofit + Gson).

Keeps users (doctors and patients), appointments, prescription documents and EMR
records in memory for the run, loaded from seed.json beside this script; uploaded
files go to a temp folder made at start. Tokens are generated at start and on signup.

Run: python3 stubs/api/server.py [PORT]   (default 8080; 0 = ephemeral port)
Prints "listening on http://localhost:<port>/" once bound (127.0.0.1 only).
"""
import json
import os
import re
import secrets
import sys
import tempfile
import threading
import time
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

USER_FIELDS = ["id", "token", "fname", "lname", "email", "mobile", "gender", "dob",
               "address", "country", "state", "city", "zip", "img"]
DOCTOR_FIELDS = ["id", "fname", "lname", "img", "address", "qulification", "specility", "clinic_name"]
PROFILE_FIELDS = ["fname", "lname", "email", "mobile", "gender", "dob", "address", "country", "state", "city", "zip"]

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"), encoding="utf-8") as f:
    DB = json.load(f)
for u in DB["users"]:
    u["token"] = secrets.token_hex(16)
UPLOAD_DIR = tempfile.mkdtemp(prefix="clinic-uploads-")
LOCK = threading.Lock()


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def next_id(table):
    return str(max((int(r["id"]) for r in DB[table]), default=0) + 1)


def find(table, **kw):
    return next((r for r in DB[table] if all(r.get(k) == v for k, v in kw.items())), None)


def user_json(u, with_token):
    return {k: u.get(k) for k in USER_FIELDS if k != "token" or with_token}


def doctor_json(u):
    return {k: u.get(k) for k in DOCTOR_FIELDS} if u else None


def pick(row, fields):
    return {k: row.get(k) for k in fields}


APPT_FIELDS = ["id", "patient_id", "doctor_id", "clinic_id", "date_app", "time_slot", "ap_status",
               "ap_type", "que_no", "complete_flag", "create_ap", "update_ap"]
DOC_FIELDS = ["id", "app_id", "patient_id", "doc_id", "emr", "dignosis", "medicine", "test", "therapy",
              "remark", "complete_flag", "update_doc", "create_doc"]
EMR_FIELDS = ["id", "emr", "createOn", "patient_id", "app_id", "clinic_id"]


def store_file(filename, data):
    ext = os.path.splitext(os.path.basename(filename or ""))[1]
    ext = ext if re.fullmatch(r"\.[A-Za-z0-9]{1,8}", ext) else ""
    name = secrets.token_hex(8) + ext
    with open(os.path.join(UPLOAD_DIR, name), "wb") as out:
        out.write(data)
    return name


class Handler(BaseHTTPRequestHandler):
    def log_message(self, fmt, *args):
        pass

    def send(self, status, obj):
        body = json.dumps(obj).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def form(self):
        q = parse_qs(self.body().decode("utf-8", "replace"), keep_blank_values=True)
        return {k: v[0] for k, v in q.items()}

    def multipart(self):
        """Returns (text fields dict, list of (name, filename, bytes) for parts with a filename)."""
        raw = b"Content-Type: " + self.headers.get("Content-Type", "").encode("latin-1") + b"\r\n\r\n" + self.body()
        msg = BytesParser(policy=HTTP).parsebytes(raw)
        fields, files = {}, []
        if not msg.is_multipart():
            return fields, files
        for part in msg.iter_parts():
            name = part.get_param("name", header="content-disposition")
            filename = part.get_param("filename", header="content-disposition")
            data = part.get_payload(decode=True) or b""
            if filename is not None:
                files.append((name, str(filename), data))
            elif name:
                fields[name] = data.decode(part.get_content_charset() or "utf-8", "replace")
        return fields, files

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def route(self, method):
        path = urlsplit(self.path).path
        m = re.fullmatch(r"/profilefindbyid/(\d+)\.json", path)
        key = (method, "/profilefindbyid" if m else path)
        handler = ROUTES.get(key)
        if handler is None:
            return self.send(404, {"error": "not found"})
        me = None
        if key not in (("POST", "/login.json"), ("POST", "/signup.json")):
            token = self.headers.get("token")
            me = find("users", token=token) if token else None
            if me is None:
                return self.send(401, {"error": "invalid or missing token"})
        with LOCK:
            handler(self, me, m.group(1) if m else None)

    # --- endpoints -------------------------------------------------------
    def login(self, me, _):
        f = self.form()
        u = find("users", email=f.get("username"), password=f.get("password")) if f.get("username") else None
        self.send(200, {"data": {"User": user_json(u, True)} if u else None})

    def signup(self, me, _):
        f = self.form()
        email = f.get("username", "")
        if not email or find("users", email=email):
            return self.send(200, {"data": None})
        u = {"id": next_id("users"), "token": secrets.token_hex(16), "email": email,
             "password": f.get("password", ""), "role": f.get("role", ""), "fname": f.get("fname", ""),
             "lname": f.get("lname", ""), "mobile": f.get("mobile", ""), "img": "null"}
        DB["users"].append(u)
        self.send(200, {"data": {"User": user_json(u, True)}})

    def doctor_list(self, me, _):
        docs = [{"User": doctor_json(u)} for u in DB["users"] if u.get("role") == "doctor"]
        self.send(200, {"data": docs})

    def book(self, me, _):
        f = self.form()
        doc = find("users", id=f.get("doctor_id"), role="doctor")
        if doc is None:
            return self.send(200, {"data": "Doctor not found"})
        date = f.get("date_app", "")
        que = sum(1 for a in DB["appointments"] if a["doctor_id"] == doc["id"] and a["date_app"] == date) + 1
        DB["appointments"].append({
            "id": next_id("appointments"), "patient_id": me["id"], "doctor_id": doc["id"],
            "clinic_id": f.get("clinicId", ""), "date_app": date, "time_slot": f.get("time_slot", ""),
            "ap_status": f.get("ap_status") or "p", "ap_type": f.get("ap_type", ""), "que_no": str(que),
            "complete_flag": "0", "create_ap": now(), "update_ap": now()})
        self.send(200, {"data": "Saved"})

    def appointments(self, me, _):
        out = [{"Appointment_table": pick(a, APPT_FIELDS),
                "User": doctor_json(find("users", id=a["doctor_id"]))}
               for a in DB["appointments"] if a["patient_id"] == me["id"]]
        self.send(200, {"data": out})

    def prescriptions(self, me, _):
        out = []
        for d in DB["documents"]:
            if d["patient_id"] == me["id"]:
                a = find("appointments", id=d["app_id"])
                out.append({"Appointment_table": pick(a, APPT_FIELDS) if a else None,
                            "User": doctor_json(find("users", id=d["doc_id"])),
                            "Document_table": pick(d, DOC_FIELDS)})
        self.send(200, {"data": out})

    def emr_list(self, me, _):
        out = [{"Patientemr_table": pick(e, EMR_FIELDS)} for e in DB["emrs"] if e["patient_id"] == me["id"]]
        self.send(200, {"data": out})

    def emr_upload(self, me, _):
        fields, files = self.multipart()
        a = find("appointments", id=fields.get("appointment_id"), patient_id=me["id"])
        if a is None:
            return self.send(200, {"data": "Appointment not found"})
        if not files:
            return self.send(400, {"data": "No file"})
        _, filename, data = files[0]
        DB["emrs"].append({"id": next_id("emrs"), "emr": store_file(filename, data), "createOn": now(),
                           "patient_id": me["id"], "app_id": a["id"],
                           "clinic_id": fields.get("clinicId") or self.headers.get("clinicId") or a["clinic_id"]})
        self.send(200, {"data": "Saved"})

    def profile_update(self, me, _):
        fields, files = self.multipart()
        for k in PROFILE_FIELDS:
            if k in fields:
                me[k] = fields[k]
        for name, filename, data in files:
            if name == "img" and data:
                me["img"] = store_file(filename, data)
        self.send(200, {"data": "Saved"})

    def profile_find(self, me, uid):
        u = find("users", id=uid)
        if u is None:
            return self.send(404, {"data": None})
        self.send(200, {"data": {"User": user_json(u, u is me)}})


ROUTES = {
    ("POST", "/login.json"): Handler.login,
    ("POST", "/signup.json"): Handler.signup,
    ("GET", "/clinic_doctorList.json"): Handler.doctor_list,
    ("POST", "/bookappointment.json"): Handler.book,
    ("GET", "/viewappointments.json"): Handler.appointments,
    ("GET", "/prescriptionlist.json"): Handler.prescriptions,
    ("GET", "/view_emr_of_patient.json"): Handler.emr_list,
    ("POST", "/emr_upload_by_patients.json"): Handler.emr_upload,
    ("POST", "/profileupdate.json"): Handler.profile_update,
    ("GET", "/profilefindbyid"): Handler.profile_find,
}

if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"listening on http://localhost:{server.server_address[1]}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
