#!/bin/sh
# Unpacks the aar libraries that maven-dependency-plugin copied to target/aar (classes.jar into
# target/classes, androidx.test's into target/test-classes) and makes R with Debian's aapt from
# the app's resources and each aar's res/.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    case "$aar" in
        */androidx.test*) out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
