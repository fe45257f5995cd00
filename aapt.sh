#!/bin/sh
# Run by Maven (antrun) before compiling. Maven puts no AAR on a class path, so each AAR that
# copy-dependencies left in target/aar is unpacked here: its classes into target/classes, its
# resources for aapt. One aapt call then makes R.java and the resource apk (target/app.apk, which
# Robolectric loads) with matching ids.
set -e
cd target
rm -rf aar-unpacked generated-sources/r
mkdir -p classes aar-unpacked generated-sources/r
resources=""
packages=""
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name="x"/> of newer AARs.
        find "$dir/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
        resources="$resources -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $resources \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -J generated-sources/r -F app.apk
