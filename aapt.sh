#!/usr/bin/env bash
set -e
mkdir -p target/r
for aar in $(grep -o '/.*\.aar$' target/dependencies); do
  dir=target/$(basename $aar)
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  res="$res -S $dir/res"
  packages=$packages:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages ${packages#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_
