#!/usr/bin/env bash
# Stand-in for the USB token (a device that is not rebuilt here): SoftHSM2 behind a small PKCS#11
# driver (stubtoken.c) that lists only the slot whose token is initialised, so exactly one token is
# seen. The driver's file name matches none of the versioned driver names TokenManager knows.
#
# Usage: stubs/token/make-token.sh [-a] [-n NAME] [-t TIN] [-e NOT_AFTER] [-k KEY_LABEL]
#                                  [-L TOKEN_LABEL] [-p PIN] [-s SO_PIN] DIR
#   DIR            working folder (created if missing); the program using the token runs from it
#   -a             add another key pair and certificate to the token already in DIR
#                  (without -a the token in DIR is made afresh)
#   -n NAME        subject CN of the certificate          (default: Cong ty Thu nghiem)
#   -t TIN         subject UID is MST:TIN                  (default: 0100000001)
#   -e NOT_AFTER   expiry: YYYY-MM-DD (12:00 UTC that day) or any `date -d` text
#                                                          (default: one year from now)
#   -k KEY_LABEL   CKA_LABEL of the key pair and certificate (default: NAME)
#   -L TOKEN_LABEL token label (not with -a)               (default: STUB TOKEN)
#   -p PIN         user PIN                                (default: 12345678)
#   -s SO_PIN      security officer PIN                    (default: 87654321)
# The certificate is issued by the stand-in CA (stubs/ca-server/src/main/resources/ca), serial random,
# notBefore a year before notAfter (at the latest an hour ago). Its serial (hex) is printed on stdout
# and the certificate is kept as DIR/token/certs/<serial>.pem.
#
# It writes into DIR:
#   token/libstubtoken-pkcs11.so   the driver (loads token/libsofthsm2.so, a copy of SoftHSM, and uses
#                                  token/softhsm2.conf unless SOFTHSM2_CONF is set)
#   token/store/                   the SoftHSM token store
#   config/pkcs11.properties       path_linux = the driver's absolute path (TokenManager), and
#                                  lib = token/libstubtoken-pkcs11.so for SecureToken3's Windows lookup
#                                  <windir>\system32\<lib>, met by the links
#   null\system32\token  -> token  (windir unset: a path relative to DIR)
#   windows\system32\token -> token  (windir=DIR/windows: an absolute path, which SunPKCS11 needs)
#   RootCA/stand-in-ca.p7b         the stand-in CA's certificate among the agent's trusted roots
# Needs gcc, libp11-kit-dev, softhsm2 and openssl; no environment variables. A test run by Maven from
# a module folder calls it as: new ProcessBuilder("../stubs/token/make-token.sh", "target/<dir>").
set -euo pipefail

here=$(cd "$(dirname "$0")" && pwd)
ca=$here/../ca-server/src/main/resources/ca
add='' name='Cong ty Thu nghiem' tin=0100000001 end='' key_label='' label='STUB TOKEN' pin=12345678 so_pin=87654321
while getopts 'an:t:e:k:L:p:s:' opt; do
    case $opt in
        a) add=1 ;; n) name=$OPTARG ;; t) tin=$OPTARG ;; e) end=$OPTARG ;; k) key_label=$OPTARG ;;
        L) label=$OPTARG ;; p) pin=$OPTARG ;; s) so_pin=$OPTARG ;;
        *) sed -n '6,19p' "$0" >&2; exit 2 ;;
    esac
done
shift $((OPTIND - 1))
[ $# -eq 1 ] || { sed -n '6,19p' "$0" >&2; exit 2; }
mkdir -p "$1"
dir=$(cd "$1" && pwd)
tok=$dir/token
export SOFTHSM2_CONF=$tok/softhsm2.conf

if [ -z "$add" ] || [ ! -f "$SOFTHSM2_CONF" ]; then
    rm -rf "$tok"
    mkdir -p "$tok/store" "$tok/certs" "$dir/config"
    gcc -O2 -shared -fPIC -I/usr/include/p11-kit-1 -o "$tok/libstubtoken-pkcs11.so" "$here/stubtoken.c" -ldl
    gcc -O2 -I/usr/include/p11-kit-1 -o "$tok/putcert" "$here/putcert.c" -ldl
    cp /usr/lib/softhsm/libsofthsm2.so "$tok/"
    printf 'directories.tokendir = %s/store/\nobjectstore.backend = file\nlog.level = ERROR\nslots.removable = false\nslots.mechanisms = ALL\nlibrary.reset_on_fork = false\n' \
        "$tok" > "$SOFTHSM2_CONF"
    softhsm2-util --init-token --free --label "$label" --pin "$pin" --so-pin "$so_pin" > /dev/null
    printf '# Stand-in USB token (stubs/token/make-token.sh)\npath_linux=%s\nlib=token/libstubtoken-pkcs11.so\n' \
        "$tok/libstubtoken-pkcs11.so" > "$dir/config/pkcs11.properties"
    ln -sfn token "$dir"/'null\system32\token'
    ln -sfn token "$dir"/'windows\system32\token'
    printf '%s' "$label" > "$tok/label"
    mkdir -p "$dir/RootCA"
    openssl crl2pkcs7 -nocrl -certfile "$ca/ca-cert.pem" -outform DER -out "$dir/RootCA/stand-in-ca.p7b"
fi
label=$(cat "$tok/label")

work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
now=$(date -u +%s)
if [ -z "$end" ]; then
    not_after=$((now + 365 * 86400))
elif [[ $end =~ ^[0-9]{4}-[0-9]{2}-[0-9]{2}$ ]]; then
    not_after=$(date -u -d "$end 12:00:00" +%s)
else
    not_after=$(date -u -d "$end" +%s)
fi
not_before=$((not_after - 365 * 86400))
[ "$not_before" -lt $((now - 3600)) ] || not_before=$((now - 3600))

openssl genpkey -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$work/key.pem" 2> /dev/null
openssl req -new -utf8 -key "$work/key.pem" -subj "/CN=$name/UID=MST:$tin" -out "$work/req.pem"
touch "$work/index.txt"
openssl rand -hex 16 > "$work/serial"
cat > "$work/ca.cnf" <<EOF
[ca]
default_ca = stub
[stub]
database = $work/index.txt
serial = $work/serial
new_certs_dir = $work
certificate = $ca/ca-cert.pem
private_key = $ca/ca-key.pem
default_md = sha256
policy = policy
unique_subject = no
x509_extensions = ext
[policy]
commonName = supplied
[ext]
basicConstraints = CA:FALSE
keyUsage = digitalSignature, nonRepudiation, keyEncipherment
subjectKeyIdentifier = hash
authorityKeyIdentifier = keyid
EOF
openssl ca -batch -notext -utf8 -preserveDN -config "$work/ca.cnf" -in "$work/req.pem" \
    -startdate "$(date -u -d "@$not_before" +%Y%m%d%H%M%SZ)" -enddate "$(date -u -d "@$not_after" +%Y%m%d%H%M%SZ)" \
    -out "$work/cert.pem" 2> "$work/ca.log" || { cat "$work/ca.log" >&2; exit 1; }
openssl x509 -in "$work/cert.pem" -outform DER -out "$work/cert.der"
serial=$(openssl x509 -in "$work/cert.pem" -noout -serial | cut -d= -f2)
id=$(openssl pkey -in "$work/key.pem" -pubout -outform DER | openssl dgst -sha1 -r | cut -c1-40)

softhsm2-util --import "$work/key.pem" --token "$label" --label "${key_label:-$name}" --id "$id" --pin "$pin" > /dev/null
"$tok/putcert" "$tok/libstubtoken-pkcs11.so" "$pin" "$id" "${key_label:-$name}" "$work/cert.der"
cp "$work/cert.pem" "$tok/certs/$serial.pem"
echo "$serial"
